package app.core.base.config.keyboards;

import java.util.HashMap;
import java.util.Map;

/**
 * A keyboard of the app: the values that the keyboard engine takes ("id", "languageId", "name",
 * "font", "packageId", ...), and whether it is on. Being on, installed in the engine and ticked in
 * the chooser are one state.
 */
public class KeyboardItem extends HashMap<String, String> {
    /**
     * Starts on, so a keyboard read from the definition counts as installed and ticked until
     * turned off.
     */
    private boolean enabled = true;

    public KeyboardItem(Map<String, String> values) {
        super(values);
    }

    /**
     * A key missing from the values gives null.
     */
    public String getId() {
        return get("id");
    }

    public String getLanguageId() {
        return get("languageId");
    }

    public String getName() {
        return get("name");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Installing and ticking share one flag, so uninstalling also turns the keyboard off and
     * unticks it.
     */
    public void setInstalled(boolean installed) {
        setEnabled(installed);
    }

    public boolean isChecked() {
        return isEnabled();
    }
}
