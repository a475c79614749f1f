package app.core.base.style;

import app.core.model.styles.KeyboardLayout;

/**
 * What the style tables are added to: groups, and styles from CSS-like declarations.
 */
public interface StyleBuilder {
    KeyboardLayout group(String label);

    /**
     * syntax is a declaration list such as "font-size:18px; color:TextColor;".
     */
    KeyboardLayout addStyle(String name, String label, String syntax, String category);
}
