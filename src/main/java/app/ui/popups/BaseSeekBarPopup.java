/*
 * Shows a dialog whose seek bar spans the settings' minimum to maximum font size. Each move writes
 * the new size into the settings and has the activity rebuild its shown page. Subclasses supply
 * only the layout and the seek bar's id, and each call to show builds a new dialog.
 */
package app.ui.popups;

import android.app.Dialog;
import android.widget.SeekBar;

import app.config.AppConfig;
import app.core.base.AppSettings;
import app.platform.builder.lib.common.html.HtmlPageBase;
import app.ui.BaseActivity;

/**
 * A popup with a seek bar over the theme's font sizes; moving it sets the font size and rebuilds
 * the shown page.
 */
public abstract class BaseSeekBarPopup {
    private final BaseActivity activity;
    private final AppConfig config;

    protected BaseSeekBarPopup(BaseActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * The layout must hold a SeekBar under the id from getSeekBarId, because show looks it up
     * there.
     */
    protected abstract int getLayoutRes();

    protected abstract int getSeekBarId();

    public void show() {
        AppSettings settings = config.getAppSettings();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(getLayoutRes());
        dialog.setTitle(HtmlPageBase.getString("Menu_Text_Appearance"));
        SeekBar seekBar = dialog.findViewById(getSeekBarId());
        seekBar.setMin(settings.getMinFontSize());
        seekBar.setMax(settings.getMaxFontSize());
        // The start position is set before the listener is attached, so opening the popup neither
        // changes the font size nor refreshes the page.
        seekBar.setProgress(settings.getFontSize());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                settings.setFontSize(progress);
                activity.refreshPage();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        dialog.show();
    }
}
