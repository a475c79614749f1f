/*
 * A wizard step that shows keyboard setup status and routes its buttons. loadPage refreshes
 * keyboard states and then passes three flags to buildSetupPage: whether any app keyboard item is
 * enabled, plus the handler's enabled and default-keyboard checks. onResume refreshes the page so
 * the flags are recomputed each time the fragment returns to the foreground.
 */
package app.ui.wizard;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.page.PageContext;
import app.core.base.util.TextUtils2;
import app.fragments.BaseWebFragment;
import app.keyboard.BaseKeyboardHandler;
import app.ui.keyboard.html.KeyboardHtmlPages;

public class SetupFragment extends BaseWebFragment {

    private HomeFragment.OnButtonPressListener listener;

    // region Helpers
    private AppConfig getConfig() {
        return (AppConfig) this.getAppInfo();
    }

    private BaseKeyboardHandler getKeyboardHandler() {
        return this.getHostActivity().getKeyboardHandler();
    }

    private boolean hasEnabledKeyboard() {
        // Stops at the first enabled item; an empty list gives false.
        for (KeyboardItem item : this.getAppInfo().getAppSettings().getKeyboards()) {
            if (item.isEnabled()) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region Interface

    @Override
    protected void handleAction(String action) {
        // Only three actions are handled and anything else is ignored. "choose-keyboards" goes to
        // the host's listener for navigation, while the other two are handled by the keyboard
        // handler.
        action = TextUtils2.normalize(action);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            switch (action) {
                case "enable-keyboard":
                    this.getKeyboardHandler().openImeSettings(activity);
                    break;
                case "choose-keyboards":
                    listener.onButtonPressed(action);
                    break;
                case "change-keyboard":
                    this.getKeyboardHandler().showKeyboardPicker();
                    break;
            }
        }
    }

    @Override
    public int getFragmentId() {
        return 101;
    }

    @Override
    protected void loadPage() {
        // The handler state is refreshed first so the three flags read below reflect it.
        this.getKeyboardHandler().refreshKeyboardStates();

        boolean hasKeyboard = this.hasEnabledKeyboard();
        boolean enabled = this.getKeyboardHandler().isKeyboardEnabled(this.getHostActivity());
        boolean defaultKeyboard = this.getKeyboardHandler().isDefaultKeyboard(this.getHostActivity());
        String html = new KeyboardHtmlPages(this.getConfig(), PageContext.APP).buildSetupPage(hasKeyboard, enabled, defaultKeyboard);
        this.getWebView().reset();
        this.getWebView().load(html);
    }

    @Override
    protected String getBodySelector() {
        return "body.setup";
    }

    // endregion

    // region Lifecycle

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof Activity) {
            Activity contextActivity = (Activity) activity;
            try {
                // The cast is checked here so a host activity without the listener fails at attach
                // time.
                listener = (HomeFragment.OnButtonPressListener) contextActivity;
            } catch (ClassCastException e) {
                throw new ClassCastException(contextActivity.toString() + " must implement OnButtonPressListener");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up keyboard state changes made while the fragment was
        // in the background.
        this.refreshPage();
    }
    // endregion
}
