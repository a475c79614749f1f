/*
 * Seeds a ThemeConfig's settings store with fixed defaults by writing every row of a two-column
 * table of setting name and value, top to bottom.
 */
package app.config.resources;

public class SettingDefaults {
    /**
     * Every value is a string, including flags such as "false" and numbers such as "800" or "480".
     * Column 0 is the setting key and column 1 the value passed to setSetting.
     */
    private static final String[][] defaultValues = {
            // Setting, "Value"
            { "app-layout-direction"         , "ltr"                        },
            { "splash-screen"                , "false"                      },
            { "splash-screen-duration"       , "800"                        },
            { "splash-screen-ios"            , "false"                      },
            { "splash-screen-duration-ios"   , "800"                        },
            { "show-illustrations"           , "false"                      },
            { "resize-illustrations"         , "true"                       },
            { "resize-illustrations-width"   , "480"                        },
            { "share-app-link"               , "false"                      },
            { "share-apk-file"               , "true"                       },
            { "settings-interface-language"  , "true"                       },
            { "settings-keep-screen-on"      , "true"                       },
            { "settings-share-usage-data"    , "true"                       },
    };

    public static void applyDefaults(ThemeConfig config) {
        // getSettings() is called again for each row, and each row's name and value are passed
        // through unchanged.
        for (String[] setting : defaultValues) {
            config.getSettings().setSetting(setting[0], setting[1]);
        }
    }
}
