package app.platform.builder.lib.common.html;

import app.core.base.AppSettings;
import app.core.base.page.PageContext;
import app.core.model.fonts.FontFace;

/**
 * Builds an HTML page line by line. The head holds the app's font faces and styles (the subclass
 * writes the style rules between writeFontStyles and writeScripts), then the font size of the
 * app's settings for the body. Strings come from the app's settings, set once at start.
 */
public class HtmlPageBase {
    protected static final String spacer = "&nbsp;";

    private static AppSettings appSettings;

    private final PageContext context;
    private final StringBuilder page = new StringBuilder();

    public HtmlPageBase(PageContext context) {
        this.context = context;
    }

    public static void setAppSettings(AppSettings settings) {
        appSettings = settings;
    }

    /**
     * The string in the current interface language.
     */
    public static String getString(String id) {
        return appSettings.getLanguageSettings().getString(id);
    }

    /**
     * The string whose id is the prefix followed by the name, e.g. "about-" + the app's name.
     */
    protected String withPrefix(String name, String prefix) {
        return getString(prefix + name);
    }

    protected String basePath() {
        return context.getBasePath();
    }

    protected void addLine(String line) {
        page.append(line).append('\n');
    }

    protected void writeHeadOpen() {
        addLine("<!DOCTYPE html>");
        addLine("<html>");
        addLine("<head>");
    }

    protected void writeStyles() {
        addLine("<style type=\"text/css\">img { max-width: 100%; }</style>");
    }

    protected void writeMeta() {
        addLine("<meta charset=\"utf-8\" />");
        addLine("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />");
    }

    protected void writeFontStyles() {
        addLine("<style type=\"text/css\">");
    }

    protected void writeFontFaces() {
        for (FontFace face : appSettings.getFormatConfig()) {
            addLine("@font-face {font-family:" + face.getFamily() + "; src:url('fonts/" + face.getFileName()
                    + "'); font-weight:" + face.getWeight() + "; font-style:" + face.getStyle() + ";}");
        }
    }

    protected void writeScripts() {
        addLine("</style>");
    }

    /**
     * The app's font size, after the style rules so that it wins over theirs.
     */
    protected void writeBodyStyles() {
        addLine("<style type=\"text/css\">body {font-size:" + appSettings.getFontSize() + "px;}</style>");
        addLine("</head>");
    }

    protected void beginPage(String name) {
        addLine("<body class=\"" + name + "\">");
    }

    protected String openDiv(String cls) {
        return "<div class=\"" + cls + "\">";
    }

    protected String openDivWithId(String cls, String id) {
        return "<div class=\"" + cls + "\" id=\"" + id + "\">";
    }

    protected String closeDiv() {
        return "</div>";
    }

    protected String wrapBlock(String cls, String text) {
        return (cls.isEmpty() ? "<div>" : openDiv(cls)) + text + closeDiv();
    }

    protected void closeBody() {
        addLine("</body>");
    }

    protected void closeHtml() {
        addLine("</html>");
    }

    protected String endPage() {
        return page.toString();
    }
}
