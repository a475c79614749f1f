package app.core.base.model;

import java.util.ArrayList;

/**
 * Names of the platforms that images are made for.
 */
public class PlatformNameList extends ArrayList<String> {
}
