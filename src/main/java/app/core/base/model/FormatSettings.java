package app.core.base.model;

/**
 * Text format settings; AppSettings only creates and hands out this holder.
 */
public class FormatSettings {
}
