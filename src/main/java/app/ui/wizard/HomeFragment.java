/*
 * The wizard's welcome page. loadPage renders the home HTML, and handleAction forwards the
 * "setup-keyboard" action to the host activity through OnButtonPressListener. onAttach requires a
 * host Activity to implement that interface and throws ClassCastException otherwise.
 */
package app.ui.wizard;

import android.app.Activity;
import android.content.Context;

import app.config.AppConfig;
import app.core.base.page.PageContext;
import app.core.base.util.TextUtils2;
import app.fragments.BaseWebFragment;
import app.ui.keyboard.html.KeyboardHtmlPages;

public class HomeFragment extends BaseWebFragment {

    private OnButtonPressListener listener;

    // region Helpers
    private AppConfig getConfig() {
        return (AppConfig) this.getAppInfo();
    }
    // endregion

    // region Interface

    @Override
    protected void handleAction(String action) {
        action = TextUtils2.normalize(action);
        // Actions arriving while the fragment is detached are ignored.
        if (getActivity() != null) {
            if (action.equals("setup-keyboard")) {
                listener.onButtonPressed(action);
            }
        }
    }

    @Override
    public int getFragmentId() {
        return 100;
    }

    @Override
    protected void loadPage() {
        String html = new KeyboardHtmlPages(this.getConfig(), PageContext.APP).buildHomePage();
        this.getWebView().reset();
        this.getWebView().load(html);
    }

    @Override
    protected String getBodySelector() {
        return "body.home";
    }
    // endregion

    // region Lifecycle
    public interface OnButtonPressListener {
        void onButtonPressed(String action);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof Activity) {
            Activity contextActivity = (Activity) activity;
            try {
                // The cast is checked here so a wrong host fails at attach time with a clear
                // message rather than on the first button press.
                listener = (OnButtonPressListener) contextActivity;
            } catch (ClassCastException e) {
                throw new ClassCastException(contextActivity.toString() + " must implement OnButtonPressListener");
            }
        }
    }
    // endregion
}
