package app.core.model.styles;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.base.model.font.FontRule;
import app.core.base.model.theme.ColorPalette;
import app.platform.builder.lib.common.model.layout.LayoutStyle;

/**
 * A style of the font store as the pages and views use it: read from CSS-like declarations and
 * written out as a CSS rule.
 */
public class KeyboardLayout extends FontRule {
    private static final Pattern SIZE = Pattern.compile("(\\d+)(px|sp)?");

    private String label = "";
    private String category = "";
    private boolean enabled;

    public KeyboardLayout(String name) {
        super(name);
    }

    public KeyboardLayout(FontRule other) {
        super(other);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A size in px or sp, or a plain number; any other value, such as "120%", gives 0.
     */
    public int getIntValue(String key) {
        Matcher matcher = SIZE.matcher(getValue(key).trim());
        return matcher.matches() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    /**
     * Reads declarations such as "color: TextColor; font-size:18px;" into the properties.
     */
    public void parse(String syntax) {
        for (String declaration : syntax.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0) {
                setValue(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
            }
        }
    }

    /**
     * Writes the style as a CSS rule, each value that names a colour row replaced by the row's
     * colour in the given theme, e.g. "body.home {color:#000000; background-color:#f0f0f0;}".
     */
    public String render(ColorPalette palette, String theme, LayoutStyle style, StringBuilder builder) {
        builder.setLength(0);
        builder.append(getName()).append(" {");
        String separator = "";
        for (Map.Entry<String, String> property : getProperties().entrySet()) {
            builder.append(separator).append(property.getKey()).append(':')
                    .append(palette.resolveColor(property.getValue(), theme)).append(';');
            separator = " ";
        }
        return builder.append('}').toString();
    }
}
