package app.core.base.util;

import app.core.base.theme.ColorBase;

/**
 * Colour helpers for the theme.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * A colour that is not a "#" value, such as "White", comes back trimmed and in lower case, the
     * form in which CSS and Android's Color.parseColor take a colour name.
     */
    public static String normalizeColor(String color) {
        // Null throws; "#" values are lower-cased too, e.g. " #FFAA00 " gives "#ffaa00".
        return color.trim().toLowerCase();
    }

    /**
     * The colour of the given shade (label) of a colour family from the font registry; black where
     * the registry has none.
     */
    public static String deriveColor(String family, String label) {
        // Black is the fallback, e.g. while no family is registered.
        return ColorBase.resolveColor(family, label, "#000000");
    }
}
