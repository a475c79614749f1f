package app.main;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.config.AppConfig;
import app.ui.keyboard.xml.XmlPageFactory;

/**
 * Reads the app's definition (assets/app.xml) into the config, keeping the error when it fails.
 */
public class ConfigLoader {
    public static final String DEFINITION = "app.xml";

    private final Context context;
    private final AppConfig config;
    private String error = "";

    public ConfigLoader(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }

    public boolean load() {
        XmlPageFactory factory = new XmlPageFactory();
        factory.setHost(config);
        try (InputStream input = context.getAssets().open(DEFINITION)) {
            factory.setInput(input);
            if (!factory.parse()) {
                error = String.valueOf(factory.getError());
            }
        } catch (IOException e) {
            error = String.valueOf(e.getMessage());
        }
        return error.isEmpty();
    }

    public String getError() {
        return error;
    }

    /**
     * The app's name as the user sees it.
     */
    public String getDisplayName() {
        return config.getDefaultName();
    }
}
