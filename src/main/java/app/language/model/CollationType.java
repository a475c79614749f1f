/*
 * Enumerates the collation kinds, each with a lowercase text form, and maps text back to a
 * constant through a lookup filled once from every constant.
 */
package app.language.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CollationType {
    DEFAULT("default"),
    SIMPLE("simple"),
    ICU_RULES("icu-rules"),
    SAME_AS("same-as"),
    NONE("none");

    private static final Map<String, CollationType> mLookup = new HashMap<>();
    static {
        for (CollationType type : EnumSet.allOf(CollationType.class))
            mLookup.put(type.getText(), type);
    }

    /**
     * Matching is exact: "icu-rules" gives ICU_RULES, while "ICU_RULES", unknown text or null
     * gives null.
     */
    public static CollationType fromString(String text) {
        return text != null ? mLookup.get(text) : null;
    }

    private String mText;

    CollationType(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
