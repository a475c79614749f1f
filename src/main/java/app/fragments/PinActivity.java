package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.platform.builder.lib.common.html.HtmlPageBase;

/**
 * Asks for the PIN before the page named by the "next-page" extra. The right PIN confirms, with
 * that page in the result; a lock or Cancel closes it without.
 */
public class PinActivity extends FragmentActivity implements PinFragment.PinListener {
    private int nextPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextPage = getIntent().getIntExtra("next-page", PinFragment.PAGE_UNKNOWN);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button cancel = new Button(this);
        cancel.setText(HtmlPageBase.getString("Button_Cancel"));
        cancel.setOnClickListener(new CancelClickListener(this));
        layout.addView(cancel);
        setContentView(layout);

        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), PinFragment.newInstance(nextPage)).commit();
    }

    @Override
    public void onPinAccepted(int nextPage) {
        confirm();
    }

    @Override
    public void onPinLocked() {
        cancel();
    }

    void confirm() {
        setResult(RESULT_OK, new Intent().putExtra("next-page", nextPage));
        finish();
    }

    void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
