package app.core.base.model;

/**
 * One stored setting: its id and its value as text.
 */
public class SettingEntry {
    /**
     * Fixed at creation; the store keys the entry by the same id.
     */
    private final String id;
    /**
     * Replaced in place by SettingsStore.getEntry.
     */
    private String value;

    public SettingEntry(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
