/*
 * A font-size popup whose seek-bar behaviour comes from BaseSeekBarPopup. This class only supplies
 * its layout resource and the id of the seek bar inside it.
 */
package app.ui.popup;

import app.config.AppConfig;
import app.main.R;
import app.ui.BaseActivity;
import app.ui.popups.BaseSeekBarPopup;

public class FontSizeDialog extends BaseSeekBarPopup {

    public FontSizeDialog(BaseActivity activity, AppConfig config) {
        super(activity, config);
    }

    // region Overridden
    @Override
    protected int getLayoutRes() {
        return R.layout.popup_fontsize;
    }

    @Override
    protected int getSeekBarId() {
        return R.id.seekBar1;
    }
    // endregion
}
