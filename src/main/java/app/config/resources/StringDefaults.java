/*
 * Registers the built-in English interface text. Each row of a key/text table becomes a key in a
 * ThemeConfig's language settings, with its text set as the "en" translation. Keys are grouped by
 * prefix for the area that uses them (Menu_, Button_, Settings_, Share_, Security_,
 * Keyboard_Home_, Keyboard_Setup_, Keyboard_Chooser_). The private table is read only by
 * applyStrings.
 */
package app.config.resources;

public class StringDefaults {
    /**
     * Each row is {key, English text}: column 0 becomes the language key and column 1 its "en"
     * translation. Several texts contain the placeholder %app-name%, which is stored verbatim;
     * nothing in this class replaces it. The Keyboard_Setup_Step_1 to _3 rows hold only step
     * labels, while the matching Choose, Enable and Change rows carry the instructions and button
     * captions for each step.
     */
    private static final String[][] strings = {
            // Title                        Translation
            //------------------------------------------------------------------
            { "Menu_Home"                   , "Home"                          },
            { "Menu_Settings"               , "Settings"                      },
            { "Menu_About"                  , "About"                         },
            { "Menu_Share_App"              , "Share App"                     },
            { "Menu_Text_Appearance"        , "Text Appearance"               },

            { "Button_OK"                   , "OK"                            },
            { "Button_Yes"                  , "Yes"                           },
            { "Button_No"                   , "No"                            },
            { "Button_Close"                , "Close"                         },
            { "Button_Cancel"               , "Cancel"                        },
            { "Button_Submit"               , "Submit"                        },

            { "Settings_Title"                             , "Settings"                           },
            { "Settings_Category_Interface"                , "User Interface"                     },
            { "Settings_Interface_Language"                , "Language"                           },
            { "Settings_Layout_Direction"                  , "Layout direction"                   },
            { "Settings_Layout_Direction_LTR"              , "Left to Right"                      },
            { "Settings_Layout_Direction_RTL"              , "Right to Left"                      },
            { "Settings_Layout_Direction_Interface_Language", "Direction of interface language"   },
            { "Settings_Layout_Direction_Text"             , "Direction of current text"          },
            { "Settings_Keep_Screen_On"                    , "Keep screen on"                     },
            { "Settings_Share_Usage_Data"                  , "Share usage data"                   },
            { "Share_Apk_File"                             , "Share App Installer File"           },
            { "Share_Apk_File_Via"                         , "Share App via"                      },
            { "Share_App_Link"                             , "Share Link to App on Google Play"   },
            { "Share_App_Link_Recommend"                   , "I can recommend this app:"          },
            { "Share_App_Link_Via"                         , "Share Link via"                     },
            { "Security_Enter_PIN"                         , "Enter PIN"                          },
            { "Security_Incorrect_PIN"                     , "Incorrect PIN"                      },

			{ "Keyboard_Home_Title"                        , "%app-name%"                                                                                                                },
			{ "Keyboard_Home_Introduction"                 , "To start using the keyboard, please follow the instructions on the Setup page:"                                           },
			{ "Keyboard_Home_Set_Up_Keyboard_Button"       , "Set Up Keyboard"                                                                                                           },
			{ "Keyboard_Home_Conclusion"                   , "After you have set up the keyboard, you can use it to type in other apps such as WhatsApp, Gmail and Facebook."             },

 			{ "Keyboard_Setup_Title"                       , "Set Up Keyboard"                                                                                                           },
			{ "Keyboard_Setup_Introduction"                , "To set up the keyboard, please do the following:"                                                                          },
			{ "Keyboard_Setup_Step_1"                      , "Step 1"                                                                                                                    },
			{ "Keyboard_Setup_Step_2"                      , "Step 2"                                                                                                                    },
			{ "Keyboard_Setup_Step_3"                      , "Step 3"                                                                                                                    },
			{ "Keyboard_Setup_Choose_Info"                 , "Choose which keyboard layouts to include:"                                                                                 },
			{ "Keyboard_Setup_Choose_Keyboards_Button"     , "Choose Keyboards"                                                                                                          },
			{ "Keyboard_Setup_Enable_Info"                 , "Enable %app-name% on your device."                                                                                         },
			{ "Keyboard_Setup_Enable_Keyboard_Button"      , "Enable Keyboard"                                                                                                           },
			{ "Keyboard_Setup_Enable_Note"                 , "Android will warn you that this input method could be dangerous. Please do not worry; this keyboard does not collect any of your personal data."               },
			{ "Keyboard_Setup_Change_Info"                 , "Change the current keyboard to be %app-name%."                                                                             },
			{ "Keyboard_Setup_Change_Keyboard_Button"      , "Change Keyboard"                                                                                                           },
			{ "Keyboard_Setup_Conclusion"                  , "You can now use the keyboard to type in other apps such as WhatsApp, Gmail and Facebook."                                  },

			{ "Keyboard_Chooser_Title"                     , "Choose Keyboards"                                                                                                          },
			{ "Keyboard_Chooser_Introduction"              , "Choose one or more keyboards to use:"                                                                                      },
    };

    /**
     * ThemeConfig.initialize calls this as its last step, after styles, colors and setting
     * defaults have been applied to the same config.
     */
    public static void applyStrings(ThemeConfig config) {
        for (String[] language : StringDefaults.strings) {
            // addKey yields the entry for the key, and setTranslation attaches the English text to
            // it. Only the "en" language code is written here; no other language appears anywhere
            // in this class.
            config.getLanguageSettings().addKey(language[0]).setTranslation("en", language[1]);
        }
    }
}
