package app.core.base.model;

/**
 * How audio is downloaded, stored under "audio-download-mode" by its text. This app defines no
 * mode.
 */
public enum AudioDownloadMode {
    ;

    public String getText() {
        // The constant name in lower case, e.g. ALWAYS would give "always".
        return name().toLowerCase();
    }
}
