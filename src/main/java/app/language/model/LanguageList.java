/*
 * List of language profiles that also keeps a map from code to profile. Both add methods update
 * the map and clear empties it, so a lookup by code needs no scan of the list. The list can also
 * count the profiles that have interface usage.
 */
package app.language.model;

import app.core.base.util.TextUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LanguageList extends ArrayList<LanguageProfile> {
    private LanguageProfile selectedLanguage = null;
    private LanguageProfile defaultLanguage = null;

    /**
     * When two profiles share a code, the list keeps both, but the map holds only the one added
     * later.
     */
    private Map<String, LanguageProfile> byCode;

    public LanguageList() {
        byCode = new HashMap<>();
    }

    private void clearSelection() {
        selectedLanguage = defaultLanguage = null;
    }

    /**
     * An empty code returns null without consulting the map.
     */
    public LanguageProfile findByCode(String code) {
        return TextUtils2.isNotEmpty(code) ? byCode.get(code) : null;
    }

    public boolean containsCode(String code) {
        return findByCode(code) != null;
    }

    public int getInterfaceLanguageCount() {
        int count = 0;
        for (LanguageProfile language : this) {
            if (language.isInterfaceLanguage()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void add(int index, LanguageProfile language) {
        super.add(index, language);
        byCode.put(language.getCode(), language);
    }

    @Override
    public boolean add(LanguageProfile language) {
        boolean result = super.add(language);
        byCode.put(language.getCode(), language);
        return result;
    }

    @Override
    public void clear() {
        // Clearing also resets the selected and default languages to null, the only place in this
        // class where they change.
        super.clear();
        byCode.clear();
        clearSelection();
    }
}
