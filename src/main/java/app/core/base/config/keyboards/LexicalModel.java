package app.core.base.config.keyboards;

import java.util.HashMap;
import java.util.Map;

/**
 * A lexical model (word suggestions) for a language: the values that the keyboard engine takes
 * ("id", "languageId", "name", "packageId", ...).
 */
public class LexicalModel extends HashMap<String, String> {
    /**
     * Copies the given values; later changes to that map do not reach this model.
     */
    public LexicalModel(Map<String, String> values) {
        super(values);
    }

    /**
     * Null when the values hold no "languageId".
     */
    public String getLanguageId() {
        return get("languageId");
    }
}
