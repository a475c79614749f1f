package app.core.base.model.theme;

/**
 * A theme (a column of the colour table), such as "Normal" or "Dark".
 */
public class ThemeGroup {
    public static final String DEFAULT_THEME = "Normal";

    private final String name;
    /**
     * Starts off; a theme is enabled only through setEnabled(true).
     */
    private boolean enabled;

    public ThemeGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
