/*
 * Enumerates how a language is used, each with a text form, and maps text back to a constant
 * through a lookup filled from every constant. VERNACULAR's text is "main".
 */
package app.language.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LanguageUsage {
    VERNACULAR("main"),
    GLOSS   ("gloss"),
    INTERFACE   ("interface");

    private static final Map<String, LanguageUsage> mLookup = new HashMap<>();
    static {
        for (LanguageUsage usage : EnumSet.allOf(LanguageUsage.class))
            mLookup.put(usage.getText(), usage);
    }

    /**
     * Returns null for null or for any text not in the lookup, such as "vernacular" or "Main".
     */
    public static LanguageUsage fromString(String text) {
        return text != null ? mLookup.get(text) : null;
    }

    private String mText;

    LanguageUsage(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
