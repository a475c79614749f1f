package app.core.base.theme;

import java.util.HashMap;
import java.util.Map;

/**
 * A colour family registered for a locale: its shades by label (e.g. "500"), the label of its main
 * shade, the shade of links and its accent colour.
 */
public class FontEntry {
    private final String locale;
    private final String family;
    private final String label;
    private final String colorName;
    private final String accentColor;
    /**
     * The only mutable part; shades are filled through getShades, e.g. "500" to "#2196F3".
     */
    private final Map<String, String> shades = new HashMap<>();

    /**
     * Every field except shades is fixed here; the arguments run locale, family, label, colour
     * name, accent colour.
     */
    public FontEntry(String locale, String family, String label, String colorName, String accentColor) {
        this.locale = locale;
        this.family = family;
        this.label = label;
        this.colorName = colorName;
        this.accentColor = accentColor;
    }

    public String getLocale() {
        return locale;
    }

    public String getFamily() {
        return family;
    }

    public String getLabel() {
        return label;
    }

    public String getColorName() {
        return colorName;
    }

    public String getAccentColor() {
        return accentColor;
    }

    /**
     * Returns the live map, so entries put through it are what ColorBase.resolveColor reads.
     */
    public Map<String, String> getShades() {
        return shades;
    }
}
