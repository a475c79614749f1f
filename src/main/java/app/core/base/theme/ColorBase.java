package app.core.base.theme;

import java.util.ArrayList;

import app.core.base.AppSettings;
import app.core.base.model.theme.ThemeGroup;

/**
 * Base of the colour table: the themes that its columns name, and the registry of colour families
 * by locale. This app registers no family, so the table's own colours apply.
 */
public class ColorBase {
    /**
     * One registry shared by all callers; while it is empty, resolveColor always gives the
     * default.
     */
    private static final FontRegistry fontRegistry = new FontRegistry();

    /**
     * Adds the themes of the table's columns; the default one is enabled.
     */
    public static void initColors(AppSettings config) {
        // The default theme is added first and passed true; Sepia and Dark are added without that
        // flag.
        config.addGroup(ThemeGroup.DEFAULT_THEME, true);
        config.addGroup("Sepia");
        config.addGroup("Dark");
    }

    public static FontRegistry getFontRegistry() {
        return fontRegistry;
    }

    /**
     * The colour of a shade of a registered family, or the given default.
     */
    public static String resolveColor(String family, String shade, String defaultColor) {
        // Families are checked in registration order; the first with the family name and the shade
        // wins.
        for (FontEntry entry : fontRegistry) {
            if (entry.getFamily().equals(family) && entry.getShades().containsKey(shade)) {
                return entry.getShades().get(shade);
            }
        }
        return defaultColor;
    }

    /**
     * Sets the value of a row for one theme, adding the row when it is missing.
     */
    protected static void putColor(ColorScheme scheme, String key, String theme, String value) {
        ColorSetting setting = scheme.getSetting(key);
        // A missing row is added first, so a value for a new key is never lost.
        if (setting == null) {
            setting = scheme.addSetting(key);
        }
        setting.setValue(theme, value);
    }

    /**
     * Colour families by locale.
     */
    public static class FontRegistry extends ArrayList<FontEntry> {
        /**
         * The first entry for the locale, or null; a later entry for the same locale is not found.
         */
        public FontEntry findFont(String locale) {
            for (FontEntry entry : this) {
                if (entry.getLocale().equals(locale)) {
                    return entry;
                }
            }
            return null;
        }
    }
}
