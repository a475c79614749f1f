package app.core.base.model.settings;

import app.core.base.config.settings.Setting;

/**
 * A section of the settings page as AppBuildInfo writes it; the same setting as Setting.
 */
public class SettingSection extends Setting {
    /**
     * Adds no state; a section is a Setting of the given type.
     */
    public SettingSection(SettingType type) {
        super(type);
    }
}
