/*
 * A web page listing keyboards, where each tap toggles one keyboard. loadPage refreshes keyboard
 * states through the host activity's handler before rendering the chooser HTML. handleAction
 * receives "I-<index>" actions from the page, flips that keyboard item, installs or uninstalls it,
 * and then calls the page's changeCheckbox function.
 */
package app.ui.wizard;

import app.config.AppConfig;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.page.PageContext;
import app.core.base.util.TextUtils2;
import app.fragments.BaseWebFragment;
import app.keyboard.BaseKeyboardHandler;
import app.ui.keyboard.html.KeyboardHtmlPages;

public class ChooserFragment extends BaseWebFragment {

    private AppConfig getConfig() {
        return (AppConfig) this.getAppInfo();
    }

    // region Helpers
    private BaseKeyboardHandler getKeyboardHandler() {
        return this.getHostActivity().getKeyboardHandler();
    }
    // endregion

    // region Interface

    @Override
    protected void handleAction(String action) {
        action = TextUtils2.normalize(action);

        if (action.startsWith("I-")) {
            // "I-3" selects index 3 in the keyboard list, so the page's indices must follow the
            // list order.
            int index = TextUtils2.toInt(action.substring(2));
            KeyboardItem item = this.getConfig().getAppSettings().getKeyboards().get(index);
            if (item.isEnabled()) {
                item.setEnabled(false);
                this.getKeyboardHandler().uninstallKeyboard(item);
            } else {
                item.setEnabled(true);
                this.getKeyboardHandler().installKeyboard(item);
            }
            // Sends the item's new enabled state back to the page, for example "changeCheckbox(3,
            // true)".
            String js =
                    "changeCheckbox(" + index + ", " + Boolean.toString(item.isEnabled()) + ")";
            this.getWebView().runScript(js);
        }
    }

    @Override
    public int getFragmentId() {
        return 102;
    }

    @Override
    protected void loadPage() {
        this.getKeyboardHandler().refreshKeyboardStates();

        String html = new KeyboardHtmlPages(this.getConfig(), PageContext.APP).buildChooserPage();
        this.getWebView().reset();
        this.getWebView().load(html);
    }

    @Override
    protected String getBodySelector() {
        return "body.chooser";
    }
    // endregion
}
