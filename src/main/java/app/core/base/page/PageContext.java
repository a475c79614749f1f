package app.core.base.page;

/**
 * Where a page is shown, which sets the base path of its files.
 */
public enum PageContext {
    /** In the app's web views, with files in its assets. */
    APP("file:///android_asset");

    private final String basePath;

    /**
     * The base path has no trailing slash, so file paths are joined with "/".
     */
    PageContext(String basePath) {
        this.basePath = basePath;
    }

    public String getBasePath() {
        return basePath;
    }
}
