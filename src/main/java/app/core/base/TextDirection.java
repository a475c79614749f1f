package app.core.base;

/**
 * The direction of a language's text.
 */
public enum TextDirection {
    /**
     * Only two directions; a language's text is one or the other.
     */
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
