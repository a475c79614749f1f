package app.core.base.constants;

/**
 * Android API levels that the app relies on.
 */
public final class ApiLevels {
    /** The lowest API level the app runs on (SeekBar.setMin needs 26). */
    public static final int MIN_API = 26;

    /**
     * Not instantiated; the class holds constants only.
     */
    private ApiLevels() {
    }
}
