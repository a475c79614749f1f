/*
 * Supplies the application's configuration on top of AppBuildInfo around a single ThemeConfig. The
 * constructor creates that ThemeConfig, which fills in its own defaults, and both getAppSettings
 * and getTheme return it. The settings page is rebuilt from the theme's settings store.
 */
package app.config;

import app.core.base.constants.ApiLevels;
import app.core.base.model.SettingsStore;
import app.core.base.model.settings.SettingsPage;
import app.core.base.AppBuildInfo;
import app.core.base.AppSettings;
import app.config.resources.ThemeConfig;

public class AppConfig extends AppBuildInfo {
    private ThemeConfig theme;

    public AppConfig() {
        super();
        theme = new ThemeConfig();
        setMinApiLevel(ApiLevels.MIN_API);
    }

    @Override
    protected void buildSettingsPage(SettingsPage settings) {
        SettingsStore defaults = getTheme().getSettings();
        // Clearing first means each call starts from an empty page before the three groups of
        // entries are added in this order.
        settings.clear();
        addKeepScreenOnSetting(settings, defaults);
        addInterfaceLanguageSetting(settings, defaults);
        addLayoutSettings(settings, defaults);
    }

    @Override
    public AppSettings getAppSettings() {
        return theme;
    }

    public ThemeConfig getTheme() {
        return theme;
    }

    public boolean hasResources() {
        return !getTheme().getKeyboards().isEmpty();
    }
}
