package app.core.base.model.style;

/**
 * Extra style rules; AppSettings only creates and hands out this holder.
 */
public class StyleRules {
}
