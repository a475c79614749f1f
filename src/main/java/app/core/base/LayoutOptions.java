package app.core.base;

/**
 * Layout options of a language profile; LanguageProfile only declares this holder.
 */
public class LayoutOptions {
}
