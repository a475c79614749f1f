/*
 * Fills a theme's color settings from a table that holds one value per theme (Normal, Sepia,
 * Dark). When a font entry matches the config's locale value, some values are then replaced with
 * colors derived from that font. applyDefaultColors copies the table into a ColorScheme and picks
 * each theme group's column by name through themeIndex. applyDerivedColors first calls
 * ColorBase.initColors, copies the table into the config's main page, and then applies the
 * font-based writes. ThemeConfig also calls applyDefaultColors directly for its palette.
 */
package app.config.resources;

import app.core.base.theme.ColorBase;
import app.core.base.theme.ColorScheme;
import app.core.base.theme.ColorSetting;
import app.core.base.theme.FontEntry;
import app.core.base.model.theme.ThemeGroup;
import app.core.base.util.ColorUtils;
import app.core.base.util.TextUtils2;

/**
 * Some table cells name another row's key instead of a color: ActionBarColor is "PrimaryColor" in
 * every theme. The Sepia cell of TextHighlightColor is empty. applyDefaultColors stores every cell
 * as given and resolves neither case.
 */
public class ThemeColors extends ColorBase {
    // For each row below, the columns are: label, Normal theme, Sepia theme, Dark theme
    private static final String[][] colorTable = {
            { "PrimaryColor"                 , "#3F51B5",        "#4E342E",          "#181818"   },
            { "PrimaryDarkColor"             , "#303F9F",        "#3E2723",          "#121212"   },
            { "AccentColor"                  , "#000000",        "#3E2723",          "#121212"   },
            { "ActionBarColor"               , "PrimaryColor",   "PrimaryColor",     "PrimaryColor" },
            { "StatusBarColor"               , "PrimaryDarkColor","PrimaryDarkColor","PrimaryDarkColor" },
            { "TextColor"                    , "#000000",        "#5a4129",          "#e0e0e0"   },
            { "BackgroundColor"              , "#f0f0f0",        "#e9d8ba",          "#000000"   },
            { "TitleBackgroundColor"         , "#c5cae9",        "#e9d8ba",          "#303030"   },
            { "TabBackgroundColor"           , "#c5cae9",        "#e9d8ba",          "#303030"   },
            { "TabTextColor"                 , "#000000",        "#5a4129",          "#e0e0e0"   },
            { "DialogBackgroundColor"        , "#f0f0f0",        "#e9d8ba",          "#202020"   },
            { "PopupBackgroundColor"         , "#e6e6e6",        "#e9d8ba",          "#101010"   },
            { "DialogButtonColor"            , "PrimaryColor",   "PrimaryColor",     "#e0e0e0"   },
            { "TextHighlightColor"           , "#d9d9d9",        "",                 "#404040"   },
            { "LinkColor"                    , "#000080",        "#513a24",          "cyan"      },
            { "ShareButtonColor"             , "PrimaryColor",   "PrimaryColor",     "PrimaryColor" },
            { "ShareButtonTextColor"         , "#ffffff",        "#ffffff",          "#ffffff"   },
            { "DrawerBackgroundColor"        , "#FFFFFF",        "#e9d8ba",          "#101010"   },
            { "DrawerItemTextColor"          , "#212121",        "#212121",          "#D0D0D0"   },
            { "DrawerItemIconColor"          , "#757575",        "#757575",          "#C0C0C0"   },
            { "SettingsTitleColor"           , "#000000",        "#000000",          "#e0e0e0"   },
            { "SettingsSummaryColor"         , "#606060",        "#606060",          "#b0b0b0"   },
            { "SettingsSeparatorColor"       , "#e0e0e0",        "#c9c2c0",          "#404040"   },
    };

    /**
     * Maps a theme group name to a column of the color table, where column 0 holds the key.
     * Matching is exact, so "dark" or any other unknown name, like "Sepia" spelled differently,
     * falls back to column 1, the Normal values.
     */
    private static int themeIndex(String name) {
        switch (name) {
            case "Normal":
                return 1;
            case "Sepia":
                return 2;
            case "Dark":
                return 3;
            default:
                return 1;
        }
    }

    public static void applyDerivedColors(ThemeConfig config) {
        ColorBase.initColors(config);

        ColorScheme defaults = config.getMainPage();
        applyDefaultColors(config, defaults);
        // The font is looked up by the config's locale value. When nothing matches, the table
        // values copied just above are left as they are.
        FontEntry font = getFontRegistry().findFont(config.getLocaleValue());
        if (font != null) {
            String family = font.getFamily();
            String primaryColor = ColorUtils.deriveColor(family, font.getLabel());
            // Example: a label of "500" gives shade 500 and step 200, so defaultText is resolved
            // for "700". A label of "1000" gives step 100, so "1100" is resolved.
            int shade = TextUtils2.toInt(font.getLabel());
            int step = shade < 1000 ? 200 : 100;
            String backgroundColor = resolveColor(family, font.getColorName(), "#000000");
            String defaultText = resolveColor(family, Integer.toString(shade + step), "#000000");
            String defaultTextHeader = resolveColor(family, "100", "#e0e0e0");
            // These writes run after the table copy. They target Normal for every key and Dark
            // only for LinkColor; no Sepia value is touched here.
            putColor(defaults, "PrimaryColor", "Normal", primaryColor);
            putColor(defaults, "PrimaryDarkColor", "Normal", defaultText);
            putColor(defaults, "AccentColor", "Normal", font.getAccentColor());
            putColor(defaults, "TitleBackgroundColor", "Normal", defaultTextHeader);
            putColor(defaults, "TabBackgroundColor", "Normal", defaultTextHeader);
            putColor(defaults, "LinkColor", "Normal", backgroundColor);
            putColor(defaults, "LinkColor", "Dark", defaultTextHeader);
        }
    }

    public static void applyDefaultColors(ThemeConfig config, ColorScheme colors) {
        for (String[] source : ThemeColors.colorTable) {
            String key = source[0];
            // An existing setting is reused and only a missing key is added, so running this again
            // on the same scheme rewrites the values rather than adding the key a second time.
            ColorSetting setting = colors.getSetting(key);
            if (setting == null)
                setting = colors.addSetting(key);
            for (ThemeGroup group : config.getGroups()) {
                // Each group receives the cell from its own column. For example, a group named
                // "Dark" reads column 3, so its DialogButtonColor becomes "#e0e0e0", while Normal
                // and Sepia get the reference "PrimaryColor".
                int index = ThemeColors.themeIndex(group.getName());
                setting.setValue(group.getName(), source[index]);
            }
            // Every key in the table ends up visible, including those whose value is a reference
            // to another key.
            setting.setVisible(true);
        }
    }
}
