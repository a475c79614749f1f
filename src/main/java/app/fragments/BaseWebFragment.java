package app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.base.util.TextUtils2;
import app.ui.BaseActivity;

/**
 * A page of the set-up wizard: a web page whose buttons send actions, on the background colour of
 * its body style.
 */
public abstract class BaseWebFragment extends BaseFragment {

    @Override
    protected abstract void handleAction(String action);

    public abstract int getFragmentId();

    protected abstract String getBodySelector();

    protected BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        String color = getAppInfo().getAppSettings().getValue(getBodySelector(), "background-color");
        if (TextUtils2.isNotEmpty(color)) {
            getWebView().setBackgroundColor(Color.parseColor(color));
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
