package app.core.base.model.settings;

import java.util.ArrayList;

import app.core.base.config.settings.Setting;

/**
 * The sections of the settings screen; a section's index is how the dialogs find it.
 */
public class SettingsPage extends ArrayList<Setting> {
    /**
     * Appends, so a section's index is its order of addition; removing one shifts the indices
     * after it.
     */
    public SettingSection addSection(SettingType type) {
        SettingSection section = new SettingSection(type);
        add(section);
        return section;
    }
}
