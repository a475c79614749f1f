package app.core.base.model;

/**
 * The reader's history; AppSettings only creates and hands out this holder.
 */
public class History {
}
