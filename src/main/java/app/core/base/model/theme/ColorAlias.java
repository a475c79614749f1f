package app.core.base.model.theme;

import java.util.HashMap;
import java.util.Map;

/**
 * A named colour row with a value per theme; a value is a "#" colour or the name of another row.
 */
public class ColorAlias {
    private final String name;
    /**
     * Keyed by theme name, e.g. "Normal" or "Dark"; a value is a "#" colour or another row's name.
     */
    private final Map<String, String> values = new HashMap<>();
    private boolean visible;

    public ColorAlias(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The value for the theme, or "" when the row has none for it.
     */
    public String resolve(String theme) {
        // A theme the row has no value for gives "" instead of null.
        return values.getOrDefault(theme, "");
    }

    public void setValue(String theme, String value) {
        values.put(theme, value);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
