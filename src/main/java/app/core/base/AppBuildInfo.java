/*
 * Describes how an app is built (version, package, APK naming, signing alias, manifest and storage
 * options) and derives file names and a settings page from that state. Subclasses supply the
 * AppSettings instance and fill the settings page. getSettingsPage builds the page lazily, once,
 * by calling buildSettingsPage, which can reuse the protected add*Setting helpers. File names flow
 * from the default app name, or else the package name, or else "app", through getFileName into
 * getApkFileName, which adds version and ABI suffixes. Text containing %name% variables is
 * expanded through resolveVariable, which subclasses can extend.
 */
package app.core.base;

import app.core.base.build.BuildOptions;
import app.core.base.model.AppFiles;
import app.core.base.model.AppNames;
import app.core.base.model.Drawables;
import app.core.base.model.LayoutDirection;
import app.core.base.model.ManifestSettings;
import app.core.base.model.Plugins;
import app.core.base.model.SettingsStore;
import app.core.base.model.StorageLocation;
import app.core.base.model.settings.SettingSection;
import app.core.base.model.settings.SettingType;
import app.core.base.model.settings.SettingsPage;
import app.core.base.util.TextUtils2;
import app.language.model.LanguageProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppBuildInfo {

    private String versionName;
    private String programVersion;
    private String flavor = "";
    private int versionCode;
    /**
     * Starts at 1 rather than 0 and is changed only through setBuildNumber.
     */
    private int buildNumber = 1;
    private String targetVersion;
    private String packageName = "";
    private String apkBase = "";
    private String label = "";
    private String defaultApkName = "";
    private String outputDir = "";
    private String keyAlias = "";
    private boolean usesVersionSuffix;
    private boolean hasSplash;
    private boolean beta = false;
    private boolean debug;
    /**
     * Defaults to true, unlike debug, which the constructor sets to false.
     */
    private boolean debuggable = true;
    private boolean shrinkResources = false;

    private int minApiLevel;
    private AppNames appNames = new AppNames();
    private BuildOptions buildOptions = new BuildOptions();
    private Plugins plugins = new Plugins();
    private Drawables drawables = new Drawables();
    private AppFiles appFiles = new AppFiles();
    /**
     * Stays null until getManifestSettings creates it on first request.
     */
    private ManifestSettings manifestSettings = null;
    private StorageLocation storageLocation;
    /**
     * Stays null until the first getSettingsPage call builds and caches it.
     */
    private SettingsPage settingsPage;
    /**
     * Created on the first getPermissions call, so callers always receive a list.
     */
    private List<String> permissions;
    private List<Object> ignored = new ArrayList<>();
    private Map<String, Object> ignored2 = new HashMap<>();

    /**
     * Default version name and target are "1.0" and the code is 1. The minimum API level goes
     * through setMinApiLevel, so its floor of 14 applies here as well.
     */
    public AppBuildInfo() {
        this.setVersionName("1.0");
        this.versionCode = 1;
        this.setTargetVersion("1.0");
        this.usesVersionSuffix = true;
        this.hasSplash = true;
        this.debug = false;
        this.setMinApiLevel(14);
        this.storageLocation = StorageLocation.PREFER_EXTERNAL;
    }

    // region Settings

    protected abstract void buildSettingsPage(SettingsPage page);
    public abstract AppSettings getAppSettings();

    /**
     * Adds the checkbox only when the store contains the enabling key "settings-keep-screen-on".
     * The section itself stores its value under the separate key "keep-screen-on" and starts
     * unchecked.
     */
    protected void addKeepScreenOnSetting(SettingsPage page, SettingsStore appSettings) {
        if (appSettings.contains("settings-keep-screen-on")) {
            SettingSection flag = page.addSection(SettingType.CHECKBOX);

            flag.setCategory("Settings_Category_Interface");
            flag.setTitle("Settings_Keep_Screen_On");
            flag.setKey("keep-screen-on");
            flag.setChecked(false);
        }
    }

    protected void addLayoutSettings(SettingsPage page, SettingsStore appSettings) {
        if (appSettings.contains("settings-app-layout-direction")) {
            // The labels and values arrays below are parallel: label i is shown for value i, so
            // reordering one requires reordering the other. The default is the store's current
            // "app-layout-direction" value.
            SettingSection list = page.addSection(SettingType.LIST);
            list.setCategory("Settings_Category_Interface");
            list.setTitle("Settings_Layout_Direction");
            list.setKey("app-layout-direction");

            list.setDefault(appSettings.getValue("app-layout-direction"));
            list.setLabels(new String[]{"Settings_Layout_Direction_LTR", "Settings_Layout_Direction_RTL", "Settings_Layout_Direction_Interface_Language", "Settings_Layout_Direction_Text"});
            list.setValues(new String[]{LayoutDirection.LEFT_TO_RIGHT.getText(), LayoutDirection.RIGHT_TO_LEFT.getText(), LayoutDirection.FROM_INTERFACE_LANGUAGE.getText(), LayoutDirection.FROM_TEXT.getText()});
        }
    }

    // Offered only when more than one interface language exists
    protected void addInterfaceLanguageSetting(SettingsPage page, SettingsStore appSettings) {
        // The language list comes from getAppSettings(), while the enabling key is checked in the
        // passed store. The arrays are sized by this count, so the count must equal the number of
        // profiles that the loop accepts as interface languages.
        int languageCount = this.getAppSettings().getLanguages().getInterfaceLanguageCount();
        if (appSettings.contains("settings-interface-language") && languageCount > 1) {
            SettingSection list = page.addSection(SettingType.LIST);
            list.setCategory("Settings_Category_Interface");
            list.setTitle("Settings_Interface_Language");
            list.setKey("interface-language");
            list.setDefault(this.getAppSettings().getLanguageSettings().getCurrent());

            String[] labels = new String[languageCount];
            String[] values = new String[languageCount];
            int index = 0;
            for (LanguageProfile language : this.getAppSettings().getLanguages()) {
                if (language.isInterfaceLanguage()) {
                    // For a profile with code "fr", this produces the label key "Language_fr" and
                    // the value "fr". This matches the label key that AppSettings.addLanguage
                    // registers.
                    labels[index] = "Language_" + language.getCode();
                    values[index] = language.getCode();
                    index++;
                }
            }
            list.setLabels(labels);
            list.setValues(values);
        }
    }

    /**
     * buildSettingsPage runs only on the first call. Later changes to the settings store are not
     * reflected in the cached page.
     */
    public SettingsPage getSettingsPage() {
        if (settingsPage == null) {
            settingsPage = new SettingsPage();
            buildSettingsPage(settingsPage);
        }
        return settingsPage;
    }

    /**
     * Calling this also triggers the lazy build of the page.
     */
    public boolean hasSettingsPage() {
        return !getSettingsPage().isEmpty();
    }

    // endregion

    // region Name

    public void setLabel(String label) {
        this.label = label;
    }

    public AppNames getAppNames() {
        return this.appNames;
    }

    public String getDefaultName() {
        // Returns "" when no names are stored; otherwise returns the entry under "default".
        return this.appNames.isEmpty() ? "" : this.appNames.get("default");
    }

    public String getFileProviderAuthority(String packageName) {
        // For example, "a.b" yields "a.b.file.provider".
        return packageName + ".file.provider";
    }
    // endregion

    // region Version

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean usesVersionSuffix() {
        return usesVersionSuffix;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setUsesVersionSuffix(boolean usesVersionSuffix) {
        this.usesVersionSuffix = usesVersionSuffix;
    }

    public void setHasSplash(boolean hasSplash) {
        this.hasSplash = hasSplash;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setMinApiLevel(int minApiLevel) {
        // Clamps to at least 14: an argument of 9 stores 14, while 21 stays 21.
        this.minApiLevel = Math.max(minApiLevel, 14);
    }

    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(String programVersion) {
        this.programVersion = programVersion;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }
    // endregion

    // region APK

    public String getDefaultApkFileName() {
        // The empty arch means no ABI suffix is added, only the version suffix when that is
        // enabled.
        return this.getApkFileName("");
    }

    public String getApkBase() {
        return this.apkBase;
    }

    public void setApkBase(String apkBase) {
        this.apkBase = apkBase;
    }

    public void setDefaultApkName(String defaultApkName) {
        this.defaultApkName = defaultApkName;
    }

    public AppFiles getAppFiles() {
        return this.appFiles;
    }

    public String getExpandedAppFilesTemplate() {
        // Expands the AppFiles template through expandPlaceholders, so subclass overrides of that
        // hook apply.
        return this.expandPlaceholders(this.getAppFiles().getTemplate());
    }
    // endregion

    // region File/Package

    public String getFileName(String fileType) {
        String name;

        String defaultName = this.getDefaultName();
        if (!TextUtils2.isBlank(defaultName)) {
            // For example, "My App - Pro" becomes "My_App_-_Pro" after the space replacement and
            // "My_App_Pro" after the "_-_" replacement, before sanitizing.
            name = defaultName.replace(" ", "_").replace("_-_", "_");
            name = TextUtils2.sanitizeName(name);
        }
        else if (this.hasPackageName()) {
            name = this.getPackageName();
        }
        else {
            name = "app";
        }

        String extension = TextUtils2.getExtension(name);
        // The case-insensitive comparison keeps a name already ending in ".APK" from getting a
        // second extension.
        if (!extension.equalsIgnoreCase(fileType)) {
            name += "." + fileType;
        }

        return name;
    }

    public String getApkFileName(String arch) {
        // A non-empty apkBase takes priority over the name derived by getFileName.
        String apkName = this.getApkBase();
        if (TextUtils2.isEmpty(apkName)) {
            apkName = this.getFileName("apk");
        }

        // Trace: base "My_App_Pro.apk", version "1.2", arch "arm64-v8a". The version step gives
        // "My_App_Pro-1.2.apk" and the arch step then gives "My_App_Pro-1.2-arm64.apk". Each step
        // strips the extension before inserting its suffix, so ".apk" appears once at the end.
        if (this.usesVersionSuffix()) {
            apkName = TextUtils2.stripExtension(apkName) + "-" + this.getVersionName() + ".apk";
        }
        if (TextUtils2.isNotBlank(arch)) {
            String abiName = this.toAbiName(arch);
            apkName = TextUtils2.stripExtension(apkName) + "-" + abiName + ".apk";
        }

        // Covers an apkBase without an extension when no suffix step ran: "out" becomes "out.apk".
        String extension = TextUtils2.getExtension(apkName);
        if (!extension.equalsIgnoreCase("apk")) {
            apkName += ".apk";
        }

        return apkName;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public boolean hasPackageName() {
        return TextUtils2.isNotBlank(this.packageName);
    }

    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }
    // endregion

    public void setStorageLocation(StorageLocation location) {
        this.storageLocation = location;
    }

    /**
     * Shortens only the two ARM ABI names; any other value, such as "x86", is returned unchanged.
     */
    private String toAbiName(String arch) {
        if (arch.equals("armeabi-v7a")) {
            arch = "arm";
        } else if (arch.equals("arm64-v8a")) {
            arch = "arm64";
        }
        return arch;
    }

    public List<String> getPermissions() {
        // Callers add permissions directly to the returned list, so it must be created once and
        // kept.
        if (this.permissions == null) {
            this.permissions = new ArrayList<>();
        }

        return this.permissions;
    }

    protected String resolveVariable(String name) {
        // Any name other than the four cases below resolves to "", so an unknown %name%
        // placeholder is removed from the output.
        String value = "";
        switch (name) {
            case "app-name":
                value = this.getDefaultName();
                break;
            case "version-name":
                value = this.getVersionName();
                break;
            case "program-version":
                value = this.getProgramVersion();
                break;
            case "program-type":
                value = this.getAppSettings().getAppName();
                break;
        }
        return value;
    }

    public String expandTemplate(String value) {
        // The reluctant ".+?" matches the shortest text between two percent signs. For example,
        // "%app-name%-%version-name%" with name "Reader" and version "2.0" expands to
        // "Reader-2.0".
        String pattern = "%(.+?)%";
        Matcher matcher = Pattern.compile(pattern).matcher(value);
        StringBuffer result = new StringBuffer(value.length());

        while (matcher.find()) {
            String variable = matcher.group(1);
            String variableValue = this.resolveVariable(variable);
            // quoteReplacement makes "$" and "\" in a resolved value appear literally instead of
            // being read as group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(variableValue));
        }
        matcher.appendTail(result);

        return result.toString();
    }

    protected String expandPlaceholders(String value) {
        // This is an overridable hook; by default it is exactly expandTemplate.
        return this.expandTemplate(value);
    }

    public ManifestSettings getManifestSettings() {
        if (this.manifestSettings == null) {
            this.manifestSettings = new ManifestSettings();
        }
        return this.manifestSettings;
    }

    public Plugins getPlugins() {
        return this.plugins;
    }

    public BuildOptions getBuildOptions() {
        return this.buildOptions;
    }

    public Drawables getDrawables() {
        return this.drawables;
    }
}
