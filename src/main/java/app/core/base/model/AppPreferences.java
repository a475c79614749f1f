package app.core.base.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags the app keeps while it runs, such as "grandroid-loaded".
 */
public class AppPreferences {
    /**
     * Kept in memory only; nothing here stores the flags anywhere.
     */
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = values.get(key);
        // A flag never set gives the caller's default.
        return value != null ? value : defaultValue;
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
