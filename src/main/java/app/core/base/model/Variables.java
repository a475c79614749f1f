package app.core.base.model;

/**
 * Variables of the app; AppSettings only creates and hands out this holder.
 */
public class Variables {
}
