/*
 * Application settings that populate themselves with the app's defaults during construction and
 * fix the font size range at 10 to 60.
 */
package app.config.resources;

import app.core.base.AppSettings;
import app.core.base.model.theme.ColorPalette;

public class ThemeConfig extends AppSettings {

    public ThemeConfig() {
        super();
        initialize();
    }

    @Override
    public int getMinFontSize() {
        return 10;
    }

    @Override
    public int getMaxFontSize() {
        return 60;
    }

    /**
     * After the base setup, this sets the app name and then applies styles, colors, setting
     * defaults and English strings in a fixed order.
     */
    @Override
    protected void initialize() {
        super.initialize();
        setAppName("KAB");
        StyleDefaults.applyStyles(this);
        ThemeColors.applyDerivedColors(this);
        SettingDefaults.applyDefaults(this);
        StringDefaults.applyStrings(this);
    }

    public String getBackgroundStyle() {
        return getValue("ui.background", "background-color");
    }

    @Override
    public void configureSections(ColorPalette defaults) {
        ThemeColors.applyDefaultColors(this, defaults);
    }
}
