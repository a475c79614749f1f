package app.core.base.theme;

import app.core.base.model.theme.ColorAlias;

/**
 * A colour row as the theme's colour table writes it; the same row as ColorAlias.
 */
public class ColorSetting extends ColorAlias {
    /**
     * Adds nothing to ColorAlias; the name is the row's key in the table.
     */
    public ColorSetting(String name) {
        super(name);
    }
}
