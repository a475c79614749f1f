package app.core.base.config.keyboards;

import java.util.ArrayList;

/**
 * The app's keyboards, in the order of its definition.
 */
public class KeyboardList extends ArrayList<KeyboardItem> {
}
