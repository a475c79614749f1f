package app.core.base;

import app.core.base.model.SettingsStore;

/**
 * Settings by id; the same store as SettingsStore, under the name that language profiles use.
 */
public class Settings extends SettingsStore {
}
