package app.core.base.model;

/**
 * The app's layout direction, stored under "app-layout-direction" by its text.
 */
public enum LayoutDirection {
    /**
     * These texts are what is stored; a renamed text makes saved values read as LEFT_TO_RIGHT.
     */
    LEFT_TO_RIGHT("ltr"),
    RIGHT_TO_LEFT("rtl"),
    FROM_INTERFACE_LANGUAGE("interface-language"),
    FROM_TEXT("text");

    private final String text;

    LayoutDirection(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Unknown or missing text gives LEFT_TO_RIGHT.
     */
    public static LayoutDirection fromString(String text) {
        for (LayoutDirection direction : values()) {
            // Exact, case-sensitive match, so "RTL" or null both give LEFT_TO_RIGHT.
            if (direction.text.equals(text)) {
                return direction;
            }
        }
        return LEFT_TO_RIGHT;
    }
}
