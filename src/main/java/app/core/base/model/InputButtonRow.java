package app.core.base.model;

import java.util.ArrayList;

/**
 * One row of input buttons, a key each.
 */
public class InputButtonRow extends ArrayList<String> {
}
