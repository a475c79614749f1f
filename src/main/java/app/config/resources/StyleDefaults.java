/*
 * Builds the default style set of a ThemeConfig from a four-column table, then calls
 * BaseStyleDefaults.applyBaseStyles with the same config. applyStyles takes the config's font
 * store as a StyleBuilder and hands each table row, in order, to applyStyleRule, which turns the
 * row into either a named group or an enabled style. Rows in the "ui" category name interface
 * elements (ui.bar.action, ui.drawer.item.icon). Rows in the "text" category read like CSS
 * selectors for HTML screens (body.home, div.setup-step-title, button:focus) and carry CSS-like
 * declaration strings.
 */
package app.config.resources;

import app.core.base.style.StyleBuilder;
import app.core.base.BaseStyleDefaults;
import app.core.base.util.TextUtils2;

public class StyleDefaults extends BaseStyleDefaults {
    /**
     * Columns are category, style name, label and declarations. A header row has an empty name and
     * empty declarations and sits just before the rows it heads, for example "Home Screen Styles"
     * before body.home. Most declarations refer to color keys from ThemeColors' table
     * (BackgroundColor, PrimaryColor, TabTextColor) and to font1 rather than literal colors,
     * though the button and step-title rows use literals such as #fff and #e0e0e0. Labels need not
     * be unique: both chooser checkbox rows use "Chooser Checkbox" and differ only by name.
     */
    private static final String[][] styleTable = {
            // Category, Name, Label, Syntax
            //------------------------------------------------------------------
            { "ui"  , "ui.background"        , "Main Background Color", "background-color:BackgroundColor;" },

            { "ui"  , "ui.bar.action"        , "Action Bar"          , "background-color:ActionBarColor;"   },
            { "ui"  , "ui.bar.action.title"  , "Action Bar Title"    , "font-size:18sp; font-weight:bold; color:white;"  },
            { "ui"  , "ui.bar.status"        , "Status Bar"          , "background-color: StatusBarColor;"  },
            { "ui"  , "ui.dialog"            , "Dialog Box"          , "background-color: DialogBackgroundColor;" },
            { "ui"  , "ui.dialog.button"     , "Dialog Box Button"   , "color: DialogButtonColor;"          },
            { "ui"  , "ui.menu"              , "Menu"                , "font-family:font1;" },
            { "ui"  , "ui.tabs"              , "Tabs"                , "font-family:font1; color:TabTextColor; background-color:TabBackgroundColor;" },
            { "ui"  , "ui.share.button"      , "Share Button"        , "color: ShareButtonTextColor; background-color: ShareButtonColor; text-transform: uppercase;"       },

            { "ui"  , ""                     , "Drawer"              , "" },
            { "ui"  , "ui.drawer"            , "Drawer"              , "background-color: DrawerBackgroundColor;"  },
            { "ui"  , "ui.drawer.item.text"  , "Drawer Item Text"    , "color: DrawerItemTextColor;"  },
            { "ui"  , "ui.drawer.item.icon"  , "Drawer Item Icon"    , "color: DrawerItemIconColor;"  },

            { "text", "body"                 , "Body"                , "font-family:font1; direction:ltr; font-size:18px; font-weight:normal; color:TextColor; background-color:BackgroundColor; margin-top:15px; margin-left:4%; margin-right:4%;" },
            { "text", "body.about"           , "About Box"           , "margin-left:4%; margin-right:4%; color:TextColor; background-color:BackgroundColor;"      },

            { "text", ""                     , "Home Screen Styles"  , "" },
            { "text", "body.home"            , "Home Screen"         , "margin-left:4%; margin-right:4%; color:TextColor; background-color:BackgroundColor;"      },
            { "text", "div.home-image-block" , "Home Image Block"    , "text-align: center;"                                },
            { "text", "img.home-image"       , "Home Image"          , "margin-left: auto; margin-right: auto; margin-bottom: 10px; width: 50%;"          },
            { "text", "div.home-title"       , "Home Title"          , "text-align: center; font-size: 120%; font-weight: bold;"          },
            { "text", "div.home-introduction", "Home Introduction"   , "margin-top: 1.0em; font-size: 100%;"            },
            { "text", "div.home-conclusion"  , "Home Conclusion"     , "margin-top: 1.0em; font-size: 100%;"            },

            { "text", ""                     , "Setup Screen Styles"  , "" },
            { "text", "body.setup"           , "Setup Screen"         , "margin-left:4%; margin-right:4%; color:TextColor; background-color:BackgroundColor;"      },
            { "text", "div.setup-introduction", "Setup Introduction"  , "font-size: 100%;"             },
            { "text", "div.setup-step-title" , "Step Title"           , "margin-top: 0.7em; margin-left: -3.0%; margin-right: -3.0%; font-size: 110%; font-weight: bold; background-color: #e0e0e0; padding: 0.3em;"             },
            { "text", "div.setup-step-title-padding", "Step Title Padding", "margin-top: 1.0em;" },
            { "text", "div.setup-step-info"  , "Step Information"     , "margin-top: 0.5em; font-size: 100%;"             },
            { "text", "div.setup-step-note"  , "Step Note"            , "font-size: 90%;"             },
            { "text", "div.setup-conclusion" , "Setup Conclusion"     , "margin-top: 0.8em; font-size: 100%;"             },
            { "text", "div.button-block-center","Button Block"        , "text-align: center; margin-top: 0.6em; margin-bottom: 0.6em;"             },
            { "text", "button"               , "Button"               , "color: #fff; background-color: PrimaryColor; height: 36px; "
                                                                           + "line-height: 36px; padding: 0 2rem; text-align: center; vertical-align: middle; "
                                                                           + "letter-spacing: .5px; border: none; border-radius: 2px; text-transform: uppercase;"   },
            { "text", "button:focus"         , "Button (focused)"     , "outline: 0;"             },

            { "text", ""                     , "Chooser Screen Styles", "" },
            { "text", "body.chooser"         , "Chooser Screen"       , "margin-left:4%; margin-right:4%; color:TextColor; background-color:BackgroundColor;" },
            { "text", "div.chooser-introduction", "Chooser Introduction", "margin-bottom: 0.8em;" },
            { "text", "div.chooser-item"     , "Chooser Item"         , "padding: 16px;"         },
            { "text", "div.chooser-checkbox-right", "Chooser Checkbox"  , "float:right; overflow:hidden; width: 28px; margin-left: 3px; margin-right: 3px; margin-top: 0px;"         },
            { "text", "div.chooser-checkbox-left", "Chooser Checkbox"  , "float:left; overflow:hidden; width: 28px; margin-left: 3px; margin-right: 3px; margin-top: 0px;"         },

            { "text", ""                     , "Link Styles"         , "" },
            { "text", "a.web-link"           , "Web Link"             , "text-decoration:underline;"             },
            { "text", "a.email-link"         , "Email Link"           , "text-decoration:underline;"             },
            { "text", "a.tel-link"           , "Telephone Number Link", "text-decoration:underline;"             },

    };

    // Rows without a name start a new group; the others add a style.
    private static void applyStyleRule(StyleBuilder builder, int index) {
        // Only column 1 decides the row kind. A row with an empty name but non-empty declarations
        // would still become a group, and its declarations would be ignored.
        if (TextUtils2.isEmpty(styleTable[index][1]))
            builder.group(styleTable[index][2]).setCategory(styleTable[index][0]);
        else {
            // The argument order differs from the table: name, label, declarations, then category
            // last. Every style created here is switched on.
            builder.addStyle(styleTable[index][1], styleTable[index][2], styleTable[index][3], styleTable[index][0]).setEnabled(true);
        }
    }

    /**
     * Rows reach the builder strictly in table order, so each group call is followed by the styles
     * listed beneath it. applyBaseStyles runs only once the whole table has been processed.
     * ThemeConfig.initialize calls this before any colors are set.
     */
    public static void applyStyles(ThemeConfig config) {
        // The config's font store itself acts as the builder, so the groups and styles are added
        // directly to that store.
        StyleBuilder builder = config.getFontStore();
        for (int i = 0; i < styleTable.length; i++)
            applyStyleRule(builder, i);
        // Base styles are applied after this class's rows, so at that point the table's groups and
        // styles are already present in the config.
        BaseStyleDefaults.applyBaseStyles(config);
    }
}
