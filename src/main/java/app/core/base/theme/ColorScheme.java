package app.core.base.theme;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.base.model.theme.ColorAlias;

/**
 * A table of named colour rows, each with a value per theme.
 */
public class ColorScheme {
    private final String name;
    private final Map<String, ColorSetting> settings = new LinkedHashMap<>();

    public ColorScheme(String name) {
        this.name = name;
    }

    public ColorSetting getSetting(String key) {
        return settings.get(key);
    }

    public ColorSetting addSetting(String key) {
        ColorSetting setting = new ColorSetting(key);
        // Replaces any row already under the key, dropping its values.
        settings.put(key, setting);
        return setting;
    }

    public ColorAlias findAlias(String key) {
        // A ColorSetting is a ColorAlias, so the row itself is returned.
        return getSetting(key);
    }

    /**
     * Follows row names until a "#" colour, a value equal to its own name, or a value that names
     * no row, which comes back as it is (e.g. "white").
     */
    public String resolveColor(String value, String theme) {
        ColorAlias alias = findAlias(value);
        if (alias == null) {
            return value;
        }
        String resolved = alias.resolve(theme);
        // A self-named value stops the chain, e.g. Text to Black to "#000000" gives "#000000".
        return resolved.startsWith("#") || resolved.equals(value) ? resolved : resolveColor(resolved, theme);
    }
}
