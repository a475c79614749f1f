package app.core.base.model;

/**
 * The app's security setting: the PIN that guards the settings; empty when none is set.
 */
public class Security {
    /**
     * Empty means no PIN; it starts with none set.
     */
    private String pin = "";

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
