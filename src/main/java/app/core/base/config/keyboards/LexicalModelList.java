/*
 * Keeps the app's lexical models and tells whether any model is for a given language id.
 */
package app.core.base.config.keyboards;

import java.util.ArrayList;

/**
 * The app's lexical models.
 */
public class LexicalModelList extends ArrayList<LexicalModel> {
    public boolean hasLexicalModel(String languageId) {
        for (LexicalModel model : this) {
            // Exact, case-sensitive text match; an empty list returns false.
            if (model.getLanguageId().equals(languageId)) {
                return true;
            }
        }
        return false;
    }
}
