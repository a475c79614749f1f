package app.core.base.model;

import java.util.LinkedHashMap;

/**
 * The app's settings by id, each value stored as text. A missing id reads as "".
 */
public class SettingsStore extends LinkedHashMap<String, SettingEntry> {

    public boolean contains(String id) {
        return containsKey(id);
    }

    /**
     * Sets the value of the entry, adding the entry when the id is new, and returns it.
     */
    public SettingEntry getEntry(String id, String value) {
        SettingEntry entry = get(id);
        if (entry == null) {
            entry = new SettingEntry(id, value);
            // super.put stores the entry object itself in the map, bypassing this class's put that
            // takes a text value.
            super.put(id, entry);
        } else {
            // Updated in place, so references already held see the new value and the id keeps its
            // first position.
            entry.setValue(value);
        }
        return entry;
    }

    public void put(String id, String value) {
        getEntry(id, value);
    }

    public void setSetting(String id, String value) {
        getEntry(id, value);
    }

    public String getValue(String id) {
        SettingEntry entry = get(id);
        // A missing id gives "" instead of null.
        return entry != null ? entry.getValue() : "";
    }

    public String getSetting(String id) {
        return getValue(id);
    }
}
