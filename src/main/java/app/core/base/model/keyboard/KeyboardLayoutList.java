package app.core.base.model.keyboard;

/**
 * Keyboard layouts of the app; AppSettings only creates and hands out this holder.
 */
public class KeyboardLayoutList {
}
