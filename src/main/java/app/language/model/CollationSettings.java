/*
 * Holds collation data: a type starting at DEFAULT, a null label, empty notes and an item list.
 */
package app.language.model;

import java.util.ArrayList;
import java.util.List;

public class CollationSettings {
    private CollationType type = CollationType.DEFAULT;
    private String label = null;
    private String notes = "";
    private List<String> items = new ArrayList<>();
}
