package app.core.base.model;

/**
 * What the display shows at the moment; AppSettings only creates and hands out this holder.
 */
public class DisplayState {
}
