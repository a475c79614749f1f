package app.core.base.model;

/**
 * Extra colour sets of the app; AppSettings only creates and hands out this holder.
 */
public class ColorSet {
}
