package app.core.base.model;

import java.util.ArrayList;

/**
 * The rows of input buttons parsed from the "input-buttons" setting.
 */
public class InputButtonRows extends ArrayList<InputButtonRow> {
    /**
     * Appends an empty row and returns it so keys can be added to it.
     */
    public InputButtonRow addRow() {
        InputButtonRow row = new InputButtonRow();
        add(row);
        return row;
    }
}
