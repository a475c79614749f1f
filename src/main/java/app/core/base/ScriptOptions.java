package app.core.base;

/**
 * Script options of a language profile; LanguageProfile only creates and hands out this holder.
 */
public class ScriptOptions {
}
