package app.core.base.model;

/**
 * Options of a generated app; AppSettings only creates and hands out this holder.
 */
public class AppOptions {
}
