package app.core.base.format;

import app.config.AppConfig;
import app.core.base.config.settings.Setting;
import app.core.base.model.LanguageSettings;
import app.core.base.util.TextUtils2;

/**
 * Writes a list setting's choices as the items of the list dialog.
 */
public class SettingSummary {
    private final LanguageSettings strings;

    public SettingSummary(AppConfig app) {
        this.strings = app.getAppSettings().getLanguageSettings();
    }

    /**
     * The current value, or the default while none is chosen.
     */
    public static String currentValue(Setting setting) {
        // A null or empty value both count as none chosen, e.g. value "" with default "14" gives
        // "14".
        return TextUtils2.isEmpty(setting.getValue()) ? setting.getDefaultValue() : setting.getValue();
    }

    /**
     * The localized label of the current value, or the value itself when no label has it.
     */
    public String currentLabel(Setting setting) {
        String value = currentValue(setting);
        // Labels are read at the index of the matching value, so labels needs at least as many
        // entries as values.
        for (int i = 0; i < setting.getValues().length; i++) {
            if (setting.getValues()[i].equals(value)) {
                return strings.getString(setting.getLabels()[i]);
            }
        }
        // A stored value that no choice has comes back raw.
        return value;
    }

    /**
     * One link a choice, "L-0", "L-1", ..., the current one marked "selected" and with a filled
     * circle.
     */
    public String format(Setting setting) {
        StringBuilder html = new StringBuilder();
        String value = currentValue(setting);
        for (int i = 0; i < setting.getValues().length; i++) {
            boolean selected = setting.getValues()[i].equals(value);
            // The link number is the choice's position in values, e.g. "L-2" for values[2];
            // &#9679; is the filled circle, &#9675; the empty one.
            html.append("<a href=\"L-").append(i).append("\"><div class=\"settings-list-item")
                    .append(selected ? " selected\">&#9679; " : "\">&#9675; ")
                    .append(strings.getString(setting.getLabels()[i])).append("</div></a>\n");
        }
        return html.toString();
    }
}
