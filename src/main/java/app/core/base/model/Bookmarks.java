package app.core.base.model;

/**
 * The reader's bookmarks; AppSettings only creates and hands out this holder.
 */
public class Bookmarks {
}
