package app.main;

import android.app.Application;

import app.config.AppConfig;
import app.platform.builder.lib.common.html.HtmlPageBase;
import app.ui.FontManager;

/**
 * The application: reads the app's definition, hands its strings and settings to the pages and
 * loads its fonts.
 */
public class App extends Application {
    private AppConfig config;
    private ConfigLoader configLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        config = new AppConfig();
        configLoader = new ConfigLoader(this, config);
        configLoader.load();
        HtmlPageBase.setAppSettings(config.getAppSettings());
        FontManager.INSTANCE.clearCache();
        boolean loaded = FontManager.INSTANCE.loadGrandroidAndInitialiseFonts(this, config);
        config.getAppSettings().getPreferences().setBoolean("grandroid-loaded", loaded);
    }

    public AppConfig getConfig() {
        return config;
    }

    public ConfigLoader getConfigLoader() {
        return configLoader;
    }
}
