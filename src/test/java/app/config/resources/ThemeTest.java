/*
 * Checks that pages embed the current theme's colours, that a colour name resolves through aliases
 * per theme, and that strings come in the current language with English as the fallback.
 */
package app.config.resources;

import static app.Pages.html;
import static app.Pages.page;
import static app.Pages.press;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.base.AppSettings;
import app.fragments.BaseFragment;
import app.main.MainActivity;
import app.platform.builder.lib.common.html.HtmlPageBase;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void pagesCarryTheColoursOfTheCurrentTheme() {
        MainActivity activity = start();
        String home = html(activity);
        assertTrue(home.contains("body.home {margin-left:4%; margin-right:4%; color:#000000; background-color:#f0f0f0;}"));
        assertTrue(home.contains("button {color:#fff; background-color:#3F51B5;"));
        assertTrue(home.contains("ui.bar.action.title {font-size:18sp; font-weight:bold; color:white;}"));

        // Changing the theme leaves the shown HTML as it was, so the page must be rebuilt before
        // the new colours appear.
        activity.getConfig().getAppSettings().setTheme("Dark");
        ((BaseFragment) page(activity)).refreshPage();
        String dark = html(activity);
        assertTrue(dark.contains("body.home {margin-left:4%; margin-right:4%; color:#e0e0e0; background-color:#000000;}"));
        assertTrue(dark.contains("button {color:#fff; background-color:#181818;"));
        // Goes through keyboard setup to the keyboard list, whose checkbox images must take the
        // white variant in the dark theme.
        press(activity, "setup-keyboard");
        press(activity, "choose-keyboards");
        assertTrue(html(activity).contains("<img id=\"C-0\" src=\"ic_checkbox_24_white.png\" />"));
    }

    @Test
    public void coloursResolveThroughAliasesPerTheme() {
        AppSettings settings = new ThemeConfig();
        assertEquals("#3F51B5", settings.resolveAlias("ActionBarColor", "Normal"));
        assertEquals("#181818", settings.resolveAlias("ActionBarColor", "Dark"));
        assertEquals("#4E342E", settings.resolveAlias("ShareButtonColor", "Sepia"));
        // Without a theme argument the value comes from the current theme, Normal here, so it
        // matches the Normal alias.
        assertEquals("#3F51B5", settings.getValue("ui.bar.action", "background-color"));
        assertEquals("white", settings.resolveAlias("White", "Normal"));
        // An unknown style yields an empty string, not null.
        assertEquals("", settings.getValue("no.such.style", "color"));
    }

    @Test
    public void stringsComeInTheCurrentLanguageElseEnglish() {
        MainActivity activity = start();
        AppSettings settings = activity.getConfig().getAppSettings();
        settings.getLanguageSettings().addKey("Menu_About").setTranslation("fr", "À propos");
        settings.getLanguageSettings().setCurrent("fr");
        assertEquals("À propos", HtmlPageBase.getString("Menu_About"));
        // A key with no French translation falls back to its English text, and an unknown key
        // comes back as itself.
        assertEquals("Settings", HtmlPageBase.getString("Menu_Settings"));
        assertEquals("No_Such_String", HtmlPageBase.getString("No_Such_String"));
    }
}
