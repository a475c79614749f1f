package app.core.base;

import app.core.base.style.StyleBuilder;

/**
 * Styles of the shared screens, added after the app's own style table.
 */
public class BaseStyleDefaults {

    public static void applyBaseStyles(AppSettings config) {
        StyleBuilder builder = config.getFontStore();
        // The group only labels the styles added after it in the tables, so it must be called
        // before addStyle.
        builder.group("Settings Styles").setCategory("text");
        builder.addStyle("body.settings-list", "Settings List",
                "font-family:font1; font-size:18px; color:TextColor; background-color:DialogBackgroundColor;", "text")
                .setEnabled(true);
    }
}
