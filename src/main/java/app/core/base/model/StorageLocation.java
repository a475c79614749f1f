package app.core.base.model;

/**
 * Where a build asks to be installed.
 */
public enum StorageLocation {
    /**
     * The only install location a build can request.
     */
    PREFER_EXTERNAL
}
