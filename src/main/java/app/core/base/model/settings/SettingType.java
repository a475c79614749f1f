package app.core.base.model.settings;

/**
 * How a setting is shown and chosen on the settings screen.
 */
public enum SettingType {
    /** On or off. */
    CHECKBOX,
    /** One of a list of values, chosen in SettingsListFragment. */
    LIST,
    /** A time of day "HH:mm", chosen in TimePickerFragment. */
    TIME
}
