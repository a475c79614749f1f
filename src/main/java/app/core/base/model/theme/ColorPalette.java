package app.core.base.model.theme;

import app.core.base.theme.ColorScheme;

/**
 * A page's colour table; the same table as ColorScheme, under the name that AppSettings uses.
 */
public class ColorPalette extends ColorScheme {
    /**
     * Adds nothing to ColorScheme; the name is the table's name.
     */
    public ColorPalette(String name) {
        super(name);
    }
}
