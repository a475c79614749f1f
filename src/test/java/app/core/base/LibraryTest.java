/*
 * Tests library pieces directly, with no activity: the build config's APK names, file names and
 * templates, language profiles and lists, enum parsing from text, the XML definition reader, the
 * text file loader and the font size range.
 */
package app.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import app.config.AppConfig;
import app.core.page.XmlDocumentReader;
import app.language.model.CollationType;
import app.language.model.LanguageList;
import app.language.model.LanguageProfile;
import app.language.model.LanguageUsage;
import app.ui.keyboard.xml.XmlPageFactory;

/** The library parts that callers use directly, each from its own entry point. */
public class LibraryTest {

    @Test
    public void buildInfoNamesApkAndFiles() {
        AppConfig config = new AppConfig();
        config.setApkBase("MyApp");
        // The ABI name is shortened: arm64-v8a becomes arm64, armeabi-v7a becomes arm, and x86
        // stays. A new config carries version name 1.0.
        assertEquals("MyApp-1.0-arm64.apk", config.getApkFileName("arm64-v8a"));
        assertEquals("MyApp-1.0-arm.apk", config.getApkFileName("armeabi-v7a"));
        assertEquals("MyApp-1.0-x86.apk", config.getApkFileName("x86"));
        // With the version suffix off, the default name is just the base, MyApp.apk.
        config.setUsesVersionSuffix(false);
        assertEquals("MyApp.apk", config.getDefaultApkFileName());

        AppConfig named = new AppConfig();
        // The file name falls back from the app name to the package name and then to app. "My -
        // App" becomes My_App, with the spaces and hyphen collapsed into one underscore.
        assertEquals("app.apk", named.getFileName("apk"));
        named.setPackageName("org.example.kb");
        assertEquals("org.example.kb.apk", named.getFileName("apk"));
        named.getAppNames().put("default", "My - App");
        assertEquals("My_App.apk", named.getFileName("apk"));
        assertEquals("My_App-1.0.apk", named.getDefaultApkFileName());
    }

    @Test
    public void buildInfoExpandsTemplates() {
        AppConfig config = new AppConfig();
        config.getAppNames().put("default", "Keys $1");
        config.setVersionName("2.1");
        // Placeholders are replaced literally, so the $1 in the app name stays as typed, and the
        // unknown %x% becomes empty.
        assertEquals("Keys $1 2.1 KAB []", config.expandTemplate("%app-name% %version-name% %program-type% [%x%]"));
    }

    @Test
    public void languageProfilesAndLists() {
        // ar and ar-EG are right to left, but the three-letter code arb is not taken as ar.
        assertEquals(TextDirection.RIGHT_TO_LEFT, new LanguageProfile("ar").getDirection());
        assertEquals(TextDirection.RIGHT_TO_LEFT, new LanguageProfile("ar-EG").getDirection());
        assertEquals(TextDirection.LEFT_TO_RIGHT, new LanguageProfile("arb").getDirection());
        assertEquals("font-en", new LanguageProfile("en").getFontFamily());

        AppConfig config = new AppConfig();
        LanguageProfile english = config.getAppSettings().addLanguage("en");
        LanguageProfile gloss = new LanguageProfile("fr");
        gloss.setUsage(LanguageUsage.GLOSS);
        LanguageList languages = config.getAppSettings().getLanguages();
        languages.add(gloss);
        assertSame(english, languages.findByCode("en"));
        assertNull(languages.findByCode(""));
        // The French profile marked as gloss doesn't count as an interface language.
        assertEquals(1, languages.getInterfaceLanguageCount());
        assertTrue(english.isInterfaceLanguage());
        assertFalse(gloss.isInterfaceLanguage());
        // One interface language: no language choice on the settings page.
        assertEquals(1, config.getSettingsPage().size());
    }

    @Test
    public void enumsFromText() {
        assertEquals(CollationType.ICU_RULES, CollationType.fromString("icu-rules"));
        // Parsing is case sensitive, so upper-case text gives null, and null input also gives
        // null.
        assertNull(CollationType.fromString("ICU-RULES"));
        assertEquals(LanguageUsage.VERNACULAR, LanguageUsage.fromString("main"));
        assertNull(LanguageUsage.fromString(null));
    }

    @Test
    public void brokenDocumentGivesLineAndColumn() {
        XmlPageFactory reader = new XmlPageFactory();
        reader.setHost(new AppConfig());
        reader.setInput(new ByteArrayInputStream("<app>\n  <keyboard id='k'>\n</app>".getBytes(StandardCharsets.UTF_8)));
        assertFalse(reader.parse());
        assertTrue(reader.getError(), reader.getError().matches("Line 3 Column \\d+: .+"));
    }

    @Test
    public void definitionElementsReachTheConfig() {
        AppConfig config = new AppConfig();
        XmlDocumentReader reader = new XmlPageFactory();
        ((XmlPageFactory) reader).setHost(config);
        // The font has no weight attribute. The setting value holds a literal backslash-n between
        // rows and spaces between buttons. The about text has padding lines.
        reader.setInput(new ByteArrayInputStream(("<app name='Kb' version='3.2'><font family='f' file='F.ttf'/>"
                + "<setting id='input-buttons' value='a b\\nc'/><about>\n one\n\n two \n</about></app>")
                .getBytes(StandardCharsets.UTF_8)));
        assertTrue(reader.parse());
        assertEquals("3.2", config.getVersionName());
        assertEquals("normal", config.getAppSettings().getFonts().findFont("f").getWeight());
        // The about text is trimmed at both ends but keeps its inner blank line and the space
        // before "two". It is stored under about- plus the app name.
        assertEquals("one\n\n two", config.getAppSettings().getLanguageSettings().getString("about-Kb"));
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c")), config.getAppSettings().getInputButtons());
    }

    @Test
    public void textFilesReadLineByLine() throws Exception {
        File file = File.createTempFile("text", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "first\r\nsecond".getBytes(StandardCharsets.UTF_8));
        // CRLF line ends become LF, and every line, the last one included, ends with a newline. A
        // missing file yields empty text instead of an exception.
        assertEquals("first\nsecond\n", TextFileLoader.readFileText(file.getPath()).toString());
        assertEquals("", TextFileLoader.readFileText(file.getPath() + ".missing").toString());
        assertTrue(TextFileLoader.hasNoExtension("about"));
        assertFalse(TextFileLoader.hasNoExtension("about.txt"));
    }

    @Test
    public void fontSizeStaysInTheThemeRange() {
        AppSettings settings = new AppConfig().getAppSettings();
        // The default size is 17, and setFontSize clamps to the range 10 to 60: 5 becomes 10 and
        // 99 becomes 60.
        assertEquals(17, settings.getFontSize());
        settings.setFontSize(5);
        assertEquals(10, settings.getFontSize());
        settings.setFontSize(99);
        assertEquals(60, settings.getFontSize());
    }
}
