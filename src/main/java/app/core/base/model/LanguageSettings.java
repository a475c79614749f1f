package app.core.base.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The interface strings with their translations, and the current interface language.
 */
public class LanguageSettings {
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * Keeps ids in the order first added.
     */
    private final Map<String, Translations> keys = new LinkedHashMap<>();
    /**
     * Starts at English until setCurrent is called.
     */
    private String current = DEFAULT_LANGUAGE;

    public void add(String id) {
        addKey(id);
    }

    public Translations addKey(String id) {
        // An existing id keeps its Translations, so adding it again never drops its texts.
        return keys.computeIfAbsent(id, key -> new Translations());
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * The text in the current language, else in English; an unknown id gives the id itself.
     */
    public String getString(String id) {
        Translations translations = keys.get(id);
        if (translations == null) {
            return id;
        }
        String text = translations.get(current);
        // Current language, then "en", then the id, e.g. id "ok" with only "fr" set and current
        // "de" gives "ok".
        return text != null ? text : translations.getOrDefault(DEFAULT_LANGUAGE, id);
    }

    /**
     * One string's text by language code.
     */
    public static class Translations extends HashMap<String, String> {
        public void setTranslation(String language, String text) {
            put(language, text);
        }
    }
}
