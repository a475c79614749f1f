package app.core.base.config.fonts;

/**
 * A font of the app, as the keyboard engine takes it.
 */
public interface FontItem {
    /**
     * The engine's font spec, e.g. {"family":"font1","source":["DejaVuSans.ttf"]}.
     */
    String getSource();
}
