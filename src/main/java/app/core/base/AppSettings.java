/*
 * Holds an app's runtime configuration: theme and colors, fonts, languages, keyboards, input
 * button rows, preferences and a key/value SettingsStore. Subclasses must call initialize before
 * use, because it creates most of the collections the getters return. textSettings, layoutSettings
 * and tempPreferences are instead made on first request. Font lookups go through FontStore, and
 * color strings through resolveAlias, which follows aliases in the main ColorPalette for a theme.
 * setSetting and setInputButtons keep the store and the parsed InputButtonRows in step.
 */
package app.core.base;

import app.core.base.model.AppOptions;
import app.core.base.model.AppPreferences;
import app.core.base.model.AudioDownloadMode;
import app.core.base.model.Bookmarks;
import app.core.base.model.ColorSet;
import app.core.base.model.DisplayState;
import app.core.base.model.FormatSettings;
import app.core.base.model.History;
import app.core.base.model.InputButtonRow;
import app.core.base.model.InputButtonRows;
import app.core.base.model.LanguageSettings;
import app.core.base.model.LayoutDirection;
import app.core.base.model.LayoutSettings;
import app.core.base.model.Security;
import app.core.base.model.PlatformNameList;
import app.core.base.model.SettingEntry;
import app.core.base.model.SettingsStore;
import app.core.base.model.TextSettings;
import app.core.base.model.Variables;
import app.config.resources.ThemeColors;
import app.core.base.config.keyboards.KeyboardList;
import app.core.base.config.keyboards.LexicalModelList;
import app.core.base.model.font.FontProperties;
import app.core.base.model.font.FontRule;
import app.core.base.model.font.FontStore;
import app.core.base.model.format.FormatConfig;
import app.core.base.model.keyboard.KeyboardLayoutList;
import app.core.base.model.style.StyleRules;
import app.core.base.model.theme.ColorAlias;
import app.core.base.model.theme.ColorPalette;
import app.core.base.model.theme.ThemeGroup;
import app.core.base.model.theme.ThemeGroupList;
import app.core.base.util.ColorUtils;
import app.core.base.util.TextUtils2;
import app.core.model.styles.KeyboardLayout;
import app.language.model.LanguageList;
import app.language.model.LanguageProfile;
import app.language.model.LanguageUsage;

public abstract class AppSettings {

    private String theme = ThemeGroup.DEFAULT_THEME;
    private String locale;
    private String appName;
    private long startTime = 0;
    private int fontSize;
    private LanguageList languages;
    private AppOptions options;
    private InputButtonRows inputButtons;
    private AppPreferences tempPreferences;
    private AppPreferences preferences;
    private FontStore fontStore;

    private ColorPalette mainPage;
    private KeyboardList keyboards;
    private LexicalModelList lexicalModels;
    private Security security;
    private KeyboardLayoutList keyboardLayouts;
    private History history;
    private ThemeGroupList groups;
    private FormatSettings format;
    private FormatConfig formatConfig;
    private ThemeColors themeColors;
    private SettingsStore settings;
    private PlatformNameList platformNames;
    private LanguageSettings languageSettings;

    private DisplayState displayState;
    private StyleRules styleRules;
    private ColorSet colors;
    private Bookmarks bookmarks;
    private TextSettings textSettings;
    private Variables variables;
    private LayoutSettings layoutSettings;
    // region Theme

    public abstract int getMinFontSize();

    public StyleRules getStyleRules() {
        return this.styleRules;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public ThemeColors getThemeColors() {
        return this.themeColors;
    }

    public ColorSet getColors() {
        return colors;
    }

    /**
     * The comparison is exact and case-sensitive, so only "Dark" counts.
     */
    public boolean isDarkTheme() {
        String currentTheme = this.getTheme();
        return TextUtils2.isNotBlank(currentTheme) && currentTheme.equals("Dark");
    }

    /**
     * Builds a new FontRule, either from the stored rule for the class or empty when there is
     * none. It then always overwrites font-family with the current language's family, or "system"
     * when there is no current language.
     */
    public FontRule getFontStyle(String clsName) {
        FontRule rule;

        FontRule style = this.getFontStore().findFont(clsName);
        if (style == null) {
            rule = new FontRule(clsName);
        } else {
            rule = new FontRule(style);
        }

        LanguageProfile language = this.getCurrentLanguage();
        rule.set("font-family", language != null ? language.getFontFamily() : "system");

        return rule;
    }

    /**
     * The interface style of getFontStyle, as a layout.
     */
    public KeyboardLayout getInterfaceStyle(String clsName) {
        return new KeyboardLayout(getFontStyle(clsName));
    }

    /**
     * Uses the current theme for alias resolution.
     */
    public String getValue(String fontName, String name) {
        return resolveNamedValue(fontName, name, this.getTheme());
    }

    public String resolveNamedValue(String fontName, String name, String theme) {
        return this.resolveValue(this.getFontStore().findFont(fontName), name, theme);
    }

    public String resolveValue(FontRule rule, String key) {
        return this.resolveValue(rule, key, this.getTheme());
    }

    /**
     * Returns "" for a null rule; otherwise the property is passed through resolveAlias.
     */
    public String resolveValue(FontRule rule, String key, String theme) {
        String alias;
        if (rule != null) {
            alias = this.resolveAlias(rule.getProperty(key), theme);
        } else {
            alias = "";
        }
        return alias;
    }


    /**
     * Unlike resolveValue, this returns the raw property without alias resolution, and "" when no
     * font matches the name.
     */
    public String getFontValue(String name, String key) {
        String result = "";

        FontProperties props = this.getFontStore().findFont(name);
        if (props != null) {
            result = props.getProperty(key);
        }

        return result;
    }

    /**
     * The maximum is applied first and the minimum second, so the minimum wins if the bounds
     * cross. With a maximum of 30 and a minimum of 10, an input of 40 gives 30 and an input of 5
     * gives 10.
     */
    public void setFontSize(int size) {
        fontSize = size;

        if (fontSize > this.getMaxFontSize()) {
            fontSize = this.getMaxFontSize();
        }

        if (fontSize < this.getMinFontSize()) {
            fontSize = this.getMinFontSize();
        }
    }

    public abstract int getMaxFontSize();

    // endregion

    // region Main

    public int getFontSize() {
        return fontSize;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * Tests only for the presence of the key in the store, not its value.
     */
    public boolean isEnabled(String key) {
        return this.settings.contains(key);
    }


    public FormatConfig getFormatConfig() {
        return formatConfig;
    }

    public AppOptions getOptions() {
        return options;
    }

    public DisplayState getDisplayState() {
        return displayState;
    }
    // endregion

    public PlatformNameList getPlatformNames() {
        return platformNames;
    }

    public String getTheme() {
        return theme;
    }

    // region User Input
    public boolean isGrandroidLoaded() {
        // The flags in this region default to false when the preference has never been written.
        return this.getPreferences().getBoolean("grandroid-loaded", false);
    }

    public boolean isExpiryShown() {
        return this.getPreferences().getBoolean("expiry-shown", false);
    }

    public void setExpiryShown(boolean value) {
        this.getPreferences().setBoolean("expiry-shown", value);
    }
    // endregion

    protected void initialize() {
        this.mainPage = new ColorPalette("main");

        this.groups = new ThemeGroupList();
        this.locale = "";
        this.bookmarks = new Bookmarks();
        this.themeColors = new ThemeColors();
        this.displayState = new DisplayState();
        this.formatConfig = new FormatConfig();
        this.fontSize = 17;
        this.keyboards = new KeyboardList();
        this.lexicalModels = new LexicalModelList();
        this.security = new Security();
        this.keyboardLayouts = new KeyboardLayoutList();
        this.styleRules = new StyleRules();
        this.settings = new SettingsStore();
        this.history = new History();
        this.platformNames = new PlatformNameList();
        this.platformNames.add("launcher");
        this.platformNames.add("notification");
        this.platformNames.add("splash");
        this.platformNames.add("ios-launcher");
        this.platformNames.add("ios-splash");
        this.platformNames.add("illustration");
        this.platformNames.add("border");
        this.platformNames.add("drawer");
        this.textSettings = null;
        this.options = new AppOptions();
        this.inputButtons = new InputButtonRows();
        this.format = new FormatSettings();
        this.colors = new ColorSet();
        this.variables = new Variables();
        this.layoutSettings = null;
        this.fontStore = new FontStore();
        this.languages = new LanguageList();
        this.languageSettings = new LanguageSettings();
        this.preferences = new AppPreferences();
    }

    public SettingEntry setSetting(String id, String value) {
        // An "input-buttons" value is also reparsed into inputButtons before the store entry is
        // returned.
        if (id.equals("input-buttons")) {
            this.setInputButtons(value);
        }

        return this.settings.getEntry(id, value);
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocaleValue() {
        return this.locale;
    }

    public ThemeGroupList getGroups() {
        return this.groups;
    }

    /**
     * Builds a new list on each call containing only the groups whose isEnabled is true.
     */
    public ThemeGroupList getEnabledGroups() {
        ThemeGroupList enabledGroups = new ThemeGroupList();
        for (ThemeGroup group : groups) {
            if (group.isEnabled()) {
                enabledGroups.add(group);
            }
        }
        return enabledGroups;
    }

    /* groups */
    public void addGroup(String groupName) {
        // Groups added through this overload start disabled.
        this.addGroup(groupName, false);
    }

    public void addGroup(String groupName, boolean enabled) {
        ThemeGroup group = new ThemeGroup(groupName);
        group.setEnabled(enabled);
        groups.add(group);
    }

    public LanguageProfile addLanguage(String language) {
        // Each added language is marked as an interface language. Its "Language_<code>" label is
        // registered in the language settings, matching the label format used by
        // AppBuildInfo.addInterfaceLanguageSetting.
        LanguageProfile languageProfile = new LanguageProfile(language);
        languageProfile.setUsage(LanguageUsage.INTERFACE);
        this.getLanguages().add(languageProfile);
        this.getLanguageSettings().add("Language_" + language);

        return languageProfile;
    }

    /**
     * A blank input is returned unchanged. A name alias is looked up in the main palette and
     * resolved for the theme, and recursion continues while the result is neither a "#" value nor
     * the same name. For example, "accent" resolving to "primary", which resolves to "#112233",
     * returns "#112233". A final value without "#" is passed through ColorUtils.normalizeColor.
     */
    public String resolveAlias(String str, String theme) {
        if (TextUtils2.isNotBlank(str)) {
            if (!str.startsWith("#")) {
                ColorAlias alias = this.getMainPage().findAlias(str);
                if (alias != null) {
                    String value = alias.resolve(theme);
                    if (!value.startsWith("#") && !value.equals(str)) {
                        str = this.resolveAlias(value, theme);
                    } else {
                        str = value;
                    }
                }
            }

            if (!str.startsWith("#")) {
                str = ColorUtils.normalizeColor(str);
            }
        }

        return str;
    }

    public TextSettings getTextSettings() {
        if (this.textSettings == null) {
            this.textSettings = new TextSettings();
        }

        return this.textSettings;
    }

    public Variables getVariables() {
        return this.variables;
    }

    public LanguageList getLanguages() {
        return this.languages;
    }

    public KeyboardList getKeyboards() {
        return keyboards;
    }

    public LexicalModelList getLexicalModels() {
        return lexicalModels;
    }

    public Security getSecurity() {
        return security;
    }

    public FormatConfig getFonts() {
        return formatConfig;
    }

    public InputButtonRows getInputButtons() {
        return inputButtons;
    }

    public KeyboardLayoutList getKeyboardLayouts() {
        return keyboardLayouts;
    }

    public ColorPalette getMainPage() {
        return mainPage;
    }

    public FontStore getFontStore() {
        return fontStore;
    }

    public Bookmarks getBookmarks() {
        return bookmarks;
    }

    public LanguageSettings getLanguageSettings() {
        return languageSettings;
    }

    public LayoutSettings getLayoutSettings() {
        if (this.layoutSettings == null) {
            this.layoutSettings = new LayoutSettings();
        }

        return this.layoutSettings;
    }

    public FormatSettings getFormat() {
        return format;
    }

    public LayoutDirection getLayoutDirection() {
        // The layout direction is stored as text under "app-layout-direction" and parsed on each
        // call.
        return LayoutDirection.fromString(this.getSettings().getValue("app-layout-direction"));
    }

    public SettingsStore getSettings() {
        return settings;
    }

    public History getHistory() {
        return history;
    }

    public void setInputButtons(String value) {
        // The raw string is stored before the rows are rebuilt, so the store and inputButtons hold
        // the same value.
        this.getSettings().put("input-buttons", value);

        this.inputButtons.clear();
        // Rows are split on the two-character sequence of a backslash followed by n. For example,
        // "a b\nc" gives rows "a b" and "c", with keys a and b in the first row and c in the
        // second. Keys are split on single spaces, so two adjacent spaces produce an empty key.
        // Rows that are empty after trimming are skipped.
        String[] rows = TextUtils2.unescape(value.trim()).split("\\\\n");
        for (String row : rows) {
            row = row.trim();
            if (row.length() > 0) {
                InputButtonRow inputRow = this.inputButtons.addRow();
                String[] keys = row.split(" ");
                for (String key : keys) {
                    inputRow.add(key.trim());
                }
            }
        }
    }

    public AppPreferences getTempPreferences() {
        // These preferences are a separate object from preferences and are created only on first
        // request.
        if (tempPreferences == null) {
            tempPreferences = new AppPreferences();
        }

        return tempPreferences;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public void setAudioDownloadMode(AudioDownloadMode mode)
    {
        this.getSettings().put("audio-download-mode", mode.getText());
    }

    public abstract void configureSections(ColorPalette page);

    // region Language

    public LanguageProfile getCurrentLanguage() {
        // getFontStyle treats a null result here as no current language.
        String lang = this.getLanguageSettings().getCurrent();
        return this.getLanguages().findByCode(lang);
    }

    // endregion
}
