package app.platform.builder.lib.common.model.layout;

/**
 * How a style is written out as a CSS rule.
 */
public enum LayoutStyle {
    /** The whole rule on one line. */
    SINGLE_LINE
}
