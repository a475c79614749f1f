package org.sil.app.android.common.components;

import app.core.base.config.settings.Setting;

/**
 * STAND-IN for the shared components library's listener, which can't be had here: told when the
 * user changes a setting.
 */
public interface SettingChangeListener {
    void onSettingChanged(Setting setting);
}
