package app.core.base.model.theme;

import java.util.ArrayList;

/**
 * The app's themes.
 */
public class ThemeGroupList extends ArrayList<ThemeGroup> {
}
