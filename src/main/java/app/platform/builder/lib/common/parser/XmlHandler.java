package app.platform.builder.lib.common.parser;

import org.xml.sax.Attributes;

import java.util.HashMap;
import java.util.Map;

import app.core.base.AppBuildInfo;
import app.core.base.AppSettings;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.config.keyboards.LexicalModel;
import app.core.base.model.LanguageSettings;
import app.core.model.fonts.FontFace;
import app.core.page.XmlElementHandler;

/**
 * Reads the elements of the app's definition into the build info and its settings:
 * <pre>
 * &lt;app name="..." version="..." package="..."&gt;
 *   &lt;language code="en" name="English"/&gt;          an interface language, named in the settings
 *   &lt;font family="font1" file="X.ttf" weight="normal" style="normal"/&gt;
 *   &lt;keyboard id="..." languageId="..." name="..." font="..."/&gt;   every attribute goes to the engine
 *   &lt;lexical-model id="..." languageId="..." name="..."/&gt;
 *   &lt;setting id="..." value="..."/&gt;
 *   &lt;security pin="1234"/&gt;
 *   &lt;about&gt;text, a line a paragraph&lt;/about&gt;     stored as the string "about-" + the app's name
 * &lt;/app&gt;
 * </pre>
 */
public class XmlHandler extends XmlElementHandler {
    private AppBuildInfo buildInfo;

    public void setBuildInfo(AppBuildInfo buildInfo) {
        this.buildInfo = buildInfo;
    }

    private static Map<String, String> toMap(Attributes attributes) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < attributes.getLength(); i++) {
            values.put(attributes.getQName(i), attributes.getValue(i));
        }
        return values;
    }

    private static String value(Attributes attributes, String name, String defaultValue) {
        String value = attributes.getValue(name);
        return value != null ? value : defaultValue;
    }

    @Override
    protected void onElementStart(String tag, Attributes attributes) {
        AppSettings settings = buildInfo.getAppSettings();
        switch (tag) {
            case "app":
                buildInfo.getAppNames().put("default", value(attributes, "name", ""));
                buildInfo.setVersionName(value(attributes, "version", buildInfo.getVersionName()));
                buildInfo.setPackageName(value(attributes, "package", ""));
                break;
            case "language":
                String code = attributes.getValue("code");
                settings.addLanguage(code);
                if (attributes.getValue("name") != null) {
                    settings.getLanguageSettings().addKey("Language_" + code)
                            .setTranslation(LanguageSettings.DEFAULT_LANGUAGE, attributes.getValue("name"));
                }
                break;
            case "font":
                settings.getFormatConfig().add(new FontFace(attributes.getValue("family"),
                        attributes.getValue("file"), value(attributes, "weight", "normal"),
                        value(attributes, "style", "normal")));
                break;
            case "keyboard":
                settings.getKeyboards().add(new KeyboardItem(toMap(attributes)));
                break;
            case "lexical-model":
                settings.getLexicalModels().add(new LexicalModel(toMap(attributes)));
                break;
            case "setting":
                settings.setSetting(attributes.getValue("id"), value(attributes, "value", ""));
                break;
            case "security":
                settings.getSecurity().setPin(value(attributes, "pin", ""));
                break;
        }
    }

    @Override
    protected void onElementEnd(String tag, String text) {
        if (tag.equals("about")) {
            buildInfo.getAppSettings().getLanguageSettings().addKey("about-" + buildInfo.getDefaultName())
                    .setTranslation(LanguageSettings.DEFAULT_LANGUAGE, text.trim());
        }
    }
}
