package app.core.base.config.settings;

import app.core.base.model.settings.SettingType;

/**
 * One setting of the settings screen: its title and category (string ids), the key under which
 * its value is stored, and for a list its labels (string ids) and values. The value starts empty;
 * the default applies until one is chosen.
 */
public class Setting {
    /**
     * Fixed at construction; the kind of control cannot change afterwards.
     */
    private final SettingType type;
    private String category = "";
    private String title = "";
    private String key = "";
    private boolean checked;
    private String defaultValue = "";
    /**
     * Empty means none chosen; SettingSummary.currentValue then falls back to defaultValue.
     */
    private String value = "";
    /**
     * labels[i] is the string id shown for values[i]; both start empty, so a list has no choices
     * until both are set.
     */
    private String[] labels = new String[0];
    private String[] values = new String[0];

    public Setting(SettingType type) {
        this.type = type;
    }

    public SettingType getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefault(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * Keep the same length as values; labels are read at the index of the matching value.
     */
    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
