package app.core.base.model;

import java.util.HashMap;

/**
 * The app's names by kind; "default" is the name shown to the user.
 */
public class AppNames extends HashMap<String, String> {
}
