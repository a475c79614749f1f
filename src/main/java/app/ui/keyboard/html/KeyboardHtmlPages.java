/*
 * Generates the HTML for the keyboard app's setup, about, home and chooser screens from the
 * AppConfig given at construction. Each build method emits the same head sequence (styles, meta,
 * font styles and faces, rendered keyboard layouts, scripts, button handler, body styles). It then
 * adds its own blocks, closes body and html, and returns endPage(). Buttons and chooser items
 * navigate by setting window.location.href to an id such as 'enable-keyboard' or 'I-2', for the
 * hosting view to handle. Texts come from HtmlPageBase.getString with %app-name% replaced by the
 * configured default name, and icon names follow the dark-theme setting.
 */
package app.ui.keyboard.html;

import app.core.base.AppSettings;
import app.platform.builder.lib.common.html.HtmlPageBase;
import app.core.base.page.PageContext;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.model.styles.KeyboardLayout;
import app.platform.builder.lib.common.model.layout.LayoutStyle;
import app.core.base.util.TextUtils2;
import app.config.AppConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyboardHtmlPages extends HtmlPageBase {
    /**
     * Source of theme keyboards, app settings and default name; it is read on every build, so
     * changes between calls show up in the next page.
     */
    private AppConfig host;

    public KeyboardHtmlPages(AppConfig config, PageContext context) {
        super(context);
        host = config;
    }

    /**
     * The title key is built from the step number, e.g. step 2 reads Keyboard_Setup_Step_2, so
     * numbering decides which title appears.
     */
    private String stepTitle(int step) {
        return HtmlPageBase.getString("Keyboard_Setup_Step_" + step);
    }

    /**
     * Every step after the first gets the extra padding class to separate it from the block above.
     */
    private String stepClass(int step) {
        return step > 1 ? "setup-step-title setup-step-title-padding" : "setup-step-title";
    }

    /**
     * The flags tick finished steps: installable for choosing keyboards, enabled for enabling,
     * active for switching.
     */
    public String buildSetupPage(boolean installable, boolean enabled, boolean active) {
        writeHeadOpen();
        writeStyles();
        writeMeta();
        writeFontStyles();
        writeFontFaces();
        writeKeyboardList();
        writeScripts();
        writeButtonScript();
        writeBodyStyles();
        beginPage("setup");
        addLine(wrapBlock("setup-introduction", localize("Keyboard_Setup_Introduction")));
        // Steps are numbered in emission order. With one keyboard the choose step is skipped, so
        // enable becomes step 1 and change becomes step 2, shifting their title keys and S- icon
        // ids. With several keyboards they are steps 2 and 3.
        int step = 1;
        if (host.getTheme().getKeyboards().size() > 1) {
            writeStep(step++, installable);
            addLine(wrapBlock("setup-step-info", localize("Keyboard_Setup_Choose_Info")));
            String label = HtmlPageBase.getString("Keyboard_Setup_Choose_Keyboards_Button");
            addLine("<div class=\"button-block-center\">");
            addLine("  <button id=\"choose-keyboards-button\" onclick=\"onButtonPressed('choose-keyboards')\">" + label + "</button>");
            addLine("</div>");
        }
        writeStep(step++, enabled);
        // Enable and change info embolden the app name; the other texts insert it plain.
        addLine(wrapBlock("setup-step-info", localizedString("Keyboard_Setup_Enable_Info", true)));
        String label = HtmlPageBase.getString("Keyboard_Setup_Enable_Keyboard_Button");
        addLine("<div class=\"button-block-center\">");
        addLine("  <button id=\"enable-keyboard-button\" onclick=\"onButtonPressed('enable-keyboard')\">" + label + "</button>");
        addLine("</div>");
        addLine(wrapBlock("setup-step-note", localize("Keyboard_Setup_Enable_Note")));
        writeStep(step++, active);
        addLine(wrapBlock("setup-step-info", localizedString("Keyboard_Setup_Change_Info", true)));
        label = HtmlPageBase.getString("Keyboard_Setup_Change_Keyboard_Button");
        addLine("<div class=\"button-block-center\">");
        addLine("  <button id=\"change-keyboard-button\" onclick=\"onButtonPressed('change-keyboard')\">" + label + "</button>");
        addLine("</div>");
        addLine(wrapBlock("setup-conclusion", localize("Keyboard_Setup_Conclusion")));
        closeBody();
        closeHtml();
        return endPage();
    }

    public String buildAboutPage(String name) {
        String content = withPrefix(name, "about-");
        // Image file names are rewritten to resource paths before the text is split into lines.
        content = rewriteImagePaths(content);
        // Splits on LF with any preceding CRs, so both Unix and Windows line endings give one
        // entry per line.
        String[] lines = content.split("[\r]*\n");
        writeHeadOpen();
        writeStyles();
        writeMeta();
        writeFontStyles();
        writeFontFaces();
        writeKeyboardList();
        writeScripts();
        writeButtonScript();
        writeBodyStyles();
        beginPage("about");
        for (String line : lines) {
            // Blank lines become a half-height spacer div instead of an empty block, keeping
            // paragraph gaps compact.
            line = TextUtils2.isEmpty(line) ? "<div style='line-height:50%'>" + spacer + "</div>" : wrapBlock("", line);
            addLine(line);
        }
        closeBody();
        closeHtml();
        return endPage();
    }

    public String buildHomePage() {
        writeHeadOpen();
        writeStyles();
        writeMeta();
        writeFontStyles();
        writeFontFaces();
        writeKeyboardList();
        writeScripts();
        writeButtonScript();
        writeBodyStyles();
        beginPage("home");
        // When the home-screen-image setting is empty, no image block is written; otherwise the
        // image is loaded from the illustrations folder.
        String imageName = host.getAppSettings().getSettings().getSetting("home-screen-image");
        if (TextUtils2.isNotEmpty(imageName)) {
            addLine("<div class=\"home-image-block\"><img class=\"home-image\" src=\"illustrations/" + imageName + "\" /></div>");
        }
        addLine(wrapBlock("home-title", localize("Keyboard_Home_Title")));
        addLine(wrapBlock("home-introduction", localize("Keyboard_Home_Introduction")));
        String label = HtmlPageBase.getString("Keyboard_Home_Set_Up_Keyboard_Button");
        addLine("<div class=\"button-block-center\">");
        addLine("  <button id=\"setup-keyboard-button\" onclick=\"onButtonPressed('setup-keyboard')\">" + label + "</button>");
        addLine("</div>");
        addLine(wrapBlock("home-conclusion", localize("Keyboard_Home_Conclusion")));
        closeBody();
        closeHtml();
        return endPage();
    }

    public String buildChooserPage() {
        writeHeadOpen();
        writeStyles();
        writeMeta();
        writeFontStyles();
        writeFontFaces();
        writeKeyboardList();
        writeScripts();
        writeButtonScript();
        writeBodyStyles();
        beginPage("chooser");
        addLine(wrapBlock("chooser-introduction", localize("Keyboard_Chooser_Introduction")));
        // The index ties item div I-n to checkbox image C-n. Clicking navigates to I-n, and
        // changeCheckbox(n, value) looks up C-n, so both follow the getKeyboards() order.
        int index = 0;
        for (KeyboardItem item : host.getTheme().getKeyboards()) {
            addLine(openDivWithId("chooser-item", "I-" + index));
            addLine(openDiv("chooser-checkbox-right"));
            String image = "<img id=\"C-" + index + "\" src=\"" + checkboxImage(item.isChecked()) + "\" />";
            addLine("<span>" + image + "</span>");
            addLine(closeDiv());
            addLine(wrapBlock("chooser-keyboard", item.getName()));
            addLine(closeDiv());
            index += 1;
        }
        // The chooser script comes after the items so that its getElementsByTagName loop finds the
        // rendered divs.
        addLine("<script>");
        writeChooserScript();
        addLine("</script>");
        closeBody();
        closeHtml();
        return endPage();
    }

    private String localize(String id) {
        return localizedString(id, false);
    }

    private String localizedString(String id, boolean embolden) {
        String text = HtmlPageBase.getString(id);
        return replaceAppName(text, embolden);
    }

    /**
     * Uses white icons on the dark theme and black otherwise, filled when selected and outline
     * when not.
     */
    private String checkboxImage(boolean selected) {
        if (host.getAppSettings().isDarkTheme()) {
            return selected ? "ic_checkbox_24_white.png" : "ic_checkbox_outline_24_white.png";
        }
        return selected  ? "ic_checkbox_24_black.png" : "ic_checkbox_outline_24_black.png";
    }

    /**
     * Replaces every %app-name% occurrence; text without the token comes back unchanged.
     */
    private String replaceAppName(String text, boolean embolden) {
        String name = host.getDefaultName();
        if (embolden) name = "<b>" + name + "</b>";
        return text.replace("%app-name%" , name);
    }

    /**
     * When done is false, doneIcon returns an empty string and no icon div is written, leaving
     * only the title.
     */
    private void writeStep(int step, boolean done) {
        addLine(openDiv(stepClass(step)));
        String image = doneIcon(done);

        if (TextUtils2.isNotEmpty(image)) {
            addLine(openDiv("chooser-checkbox-right"));
            String tag = "<img id=\"S-" + step + "\" src=\"" + image + "\" />";
            addLine("<span>" + tag + "</span>");
            addLine(closeDiv());
        }
        addLine(wrapBlock("title", stepTitle(step)));
        addLine(closeDiv());
    }

    /**
     * The icon follows the theme like the checkboxes do, but an unfinished step gets no icon at
     * all.
     */
    private String doneIcon(boolean done) {
        boolean dark = host.getAppSettings().isDarkTheme();
        if (dark) {
            return done ? "ic_done_24_white.png" : "";
        }
        return done ? "ic_done_24_black.png" : "";
    }

    /**
     * Joins basePath() and the file name with a slash.
     */
    private String resourcePath(String fileName) {
        return basePath() + "/" + fileName;
    }

    // Replaces each image file name in the text with its path under the base path.
    private String rewriteImagePaths(String xhtml) {
        // Each match ends in a jpg, jpeg or png extension in the cases listed.
        String pattern = "(\\w[\\w\\s-/]*)\\.(jpg|jpeg|JPG|JPEG|png|PNG)";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(xhtml);
        StringBuffer buffer = new StringBuffer(xhtml.length());
        while (matcher.find()) {
            String fileName = matcher.group(0);
            // The whole match is reduced to its bare file name before being prefixed with the base
            // path.
            fileName = TextUtils2.getFileName(fileName);
            String path = resourcePath(fileName);
            if (!TextUtils2.isNotEmpty(path)) path = "";
            // quoteReplacement keeps $ and backslashes in the path literal, so they are not read
            // as group references.
            String replacement = Matcher.quoteReplacement(path);
            matcher.appendReplacement(buffer, replacement);
        }
        // Copies the text after the last match; without this the remainder would be dropped.
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * Every button passes its id to onButtonPressed, which navigates to that id as a relative URL.
     */
    private void writeButtonScript() {
        addLine("<script>");
        addLine("function onButtonPressed(id) {");
        addLine("    window.location.href = id;");
        addLine("}");
        addLine("</script>");
    }

    /**
     * Emits one rendered entry per layout in the font store, using the main page and theme from
     * the settings.
     */
    private void writeKeyboardList() {
        AppSettings settings = host.getAppSettings();
        LayoutStyle style = LayoutStyle.SINGLE_LINE;
        StringBuilder builder = new StringBuilder();
        // All layouts share one builder and the single-line style.
        for (KeyboardLayout layout : settings.getFontStore()) {
            addLine(layout.render(settings.getMainPage(), settings.getTheme(), style, builder));
        }
    }

    private void writeChooserScript() {
        // Climbs from the clicked node to the nearest ancestor with an id, strips the
        // two-character prefix and navigates to I-n.
        addLine("function onClickItem(e) {");
        addLine("    var target = e.target;");
        addLine("    while (target.id == '') { target = target.parentNode; }");
        addLine("    index = target.id.substring(2);");
        addLine("    window.location.href = 'I-' + index;");
        addLine("}");
        addLine("");
        // Swaps C-n's image using the same theme-dependent names that checkboxImage chose when the
        // page was built.
        addLine("function changeCheckbox(index, value) {");
        addLine("    var el = document.getElementById('C-' + index)");
        addLine("    if (value) {");
        addLine("        el.src = '" + checkboxImage(true) + "';");
        addLine("    }");
        addLine("    else {");
        addLine("        el.src = '" + checkboxImage(false) + "';");
        addLine("    }");
        addLine("}");
        addLine("");
        // Attaches the click listener to every div whose class contains chooser-item.
        addLine("els = document.getElementsByTagName('div');");
        addLine("");
        addLine("for (var i = 0; i < els.length; i++) {");
        addLine("    if (els[i].className.indexOf('chooser-item') >= 0) {");
        addLine("        els[i].addEventListener('click', onClickItem, false);");
        addLine("    }");
        addLine("}");
        addLine("");
    }
}
