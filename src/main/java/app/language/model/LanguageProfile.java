/*
 * Holds one language's settings: its code, text direction, script options, usage set, collation,
 * fonts, word separators and flags. The constructor derives the audio flag and right-to-left
 * direction from the code and installs the default word separators. Secondary script options and
 * the font family name are filled in on first read. Adding usages can make the profile inactive.
 */
package app.language.model;

import app.core.base.Settings;
import app.core.base.TextDirection;
import app.core.base.ScriptOptions;
import app.core.base.LayoutOptions;
import app.core.base.util.TextUtils2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LanguageProfile {
    private String code;
    private boolean enabled = false;
    private boolean audio = false;
    private TextDirection direction = TextDirection.LEFT_TO_RIGHT;
    private ScriptOptions primary;
    private ScriptOptions secondary;
    private boolean active;
    private boolean visible;
    private boolean locked;
    private EnumSet<LanguageUsage> usages;

    private CollationSettings collation;
    private String layoutName;
    private String fontFamily;
    private List<String> aliases;
    private List<String> wordSeparators = null;
    private List<String> extraChars = null;
    private int size = 100;
    private LayoutOptions layout;
    private String variant;
    private Settings options;

    /**
     * These are space-separated default separators; setWordSeparators splits them into ten
     * one-character entries, from "-" through "¿".
     */
    private static String punctuation = "- = ~ * ( ) [ ] ¡ ¿";

    public LanguageProfile(String code) {
        this.code = code;
        primary = new ScriptOptions();
        secondary = null;
        active = true;
        visible = true;
        locked = false;

        collation = new CollationSettings();
        layoutName = null;
        aliases = new ArrayList<>();
        fontFamily = "";
        layout = null;
        variant = null;
        options = new Settings();

        // Example: code "ar-audio" sets audio and right-to-left, while "arb" stays left-to-right
        // because it is neither "ar" nor starts with "ar-". A null code keeps both defaults.
        if (code != null) {
            audio = code.contains("-audio");
            if (code.equals("ar") || code.startsWith("ar-"))
                direction = TextDirection.RIGHT_TO_LEFT;
        }
        setWordSeparators(punctuation);
    }

    /**
     * Created on first request, so this never returns null even though the constructor leaves the
     * field unset.
     */
    public ScriptOptions getSecondary() {
        if (secondary == null)
            secondary = new ScriptOptions();
        return secondary;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDirection(TextDirection direction) {
        this.direction = direction;
    }

    public boolean hasUsages() {
        return usages != null && !usages.isEmpty();
    }

    /**
     * Any addition that leaves the set without GLOSS makes the profile inactive, and nothing here
     * turns it back on. Adding VERNACULAR and then GLOSS therefore leaves active false.
     */
    public void addUsage(LanguageUsage usage) {
        if (usages == null)
            usages = EnumSet.noneOf(LanguageUsage.class);
        usages.add(usage);
        if (!hasGlossUsage())
            active = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getCode() {
        return code;
    }

    public void setFontFamily(String family) {
        fontFamily = family;
    }

    public boolean isInterfaceLanguage() {
        return hasUsages() && usages.contains(LanguageUsage.INTERFACE);
    }

    public boolean hasGlossUsage() {
        return hasUsages() && usages.contains(LanguageUsage.GLOSS);
    }

    /**
     * Replaces all usages with one. setUsage(GLOSS) keeps active as it was, while any other usage
     * sets it to false.
     */
    public void setUsage(LanguageUsage usage) {
        if (hasUsages())
            usages.clear();
        addUsage(usage);
    }

    /**
     * The text is trimmed and passed through normalizeSpaces, then split on single spaces. Text
     * that is empty after trimming sets the list to null rather than to an empty list.
     */
    public void setWordSeparators(String chars) {
        chars = TextUtils2.normalizeSpaces(chars.trim());
        if (chars.length() > 0) {
            String[] items = chars.split(" ");
            wordSeparators = new ArrayList<>();
            for (String item : items)
                wordSeparators.add(item.trim());
        }
        else
            wordSeparators = null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Settings getOptions() {
        return options;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    /**
     * An empty family is replaced by "font-" plus the code, for example "font-en", and the result
     * is stored so later calls return the same name.
     */
    public String getFontFamily() {
        if (TextUtils2.isEmpty(fontFamily))
            fontFamily = "font-" + getCode();
        return fontFamily;
    }

    public int getSize() {
        return size;
    }

    public ScriptOptions getPrimary() {
        return primary;
    }

    public TextDirection getDirection() {
        return direction;
    }
}
