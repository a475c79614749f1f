/*
 * Walks the home, setup and keyboard chooser pages of the setup wizard as a user would, through
 * the Pages helpers. press triggers a page action by its id, html reads the rendered markup, and
 * page gives the fragment on show. The setup page's done marks follow the system's input method
 * state, so one test changes that state through Robolectric's InputMethodManager and secure
 * settings, then pauses and resumes the activity. The chooser test checks that a tap changes the
 * engine's installed keyboards and also updates the page through a JavaScript call.
 */
package app.ui.wizard;

import static app.Pages.html;
import static app.Pages.idle;
import static app.Pages.page;
import static app.Pages.press;
import static app.Pages.start;
import static app.Pages.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.config.keyboards.KeyboardList;
import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    @Test
    public void homeShowsTitleIntroductionAndOpensSetup() {
        MainActivity activity = start();
        String home = html(activity);
        assertTrue(home.contains("<div class=\"home-title\">Sample Keyboards</div>"));
        assertTrue(home.contains("follow the instructions on the Setup page"));
        assertTrue(home.contains("onButtonPressed('setup-keyboard')\">Set Up Keyboard</button>"));

        press(activity, "setup-keyboard");
        assertTrue(page(activity) instanceof SetupFragment);
    }

    @Test
    public void setupShowsRealStatesAndRunsItsActions() {
        // Built with an ActivityController rather than start, so that the same activity can be
        // paused and resumed later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the main looper so that posted work, such as the engine's load event, finishes
        // before the setup page is opened.
        idle();
        press(activity, "setup-keyboard");
        String setup = html(activity);
        // Three keyboards: the choose step shows, and it is done since keyboards are installed.
        assertTrue(setup.contains("choose-keyboards"));
        assertTrue(setup.contains("<img id=\"S-1\" src=\"ic_done_24_black.png\" />"));
        // No input method is enabled or made default yet, so steps 2 and 3 carry no done mark.
        assertFalse(setup.contains("S-2"));
        assertFalse(setup.contains("S-3"));
        assertTrue(setup.contains("Enable <b>Sample Keyboards</b> on your device."));

        press(activity, "enable-keyboard");
        // The enable action opens the system's input method settings screen.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        press(activity, "change-keyboard");
        // The change action starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Enabled in the system and made the default, then back in the app: the page is rebuilt.
        shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(
                        new InputMethodInfo("app.main", "app.main.Ime", "Sample", null)));
        // The value names the same package and service as the enabled InputMethodInfo, in the
        // short package/.class form.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "app.main/.Ime");
        controller.pause().resume();
        setup = html(activity);
        assertTrue(setup.contains("<img id=\"S-2\" src=\"ic_done_24_black.png\" />"));
        assertTrue(setup.contains("<img id=\"S-3\" src=\"ic_done_24_black.png\" />"));

        press(activity, "choose-keyboards");
        assertTrue(page(activity) instanceof ChooserFragment);
        // Back goes through the dispatcher, and idle lets it finish before the page is checked.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(page(activity) instanceof SetupFragment);
    }

    @Test
    public void setupWithOneKeyboardHasNoChooseStep() {
        MainActivity activity = start();
        KeyboardList keyboards = activity.getConfig().getAppSettings().getKeyboards();
        // Keeps only the first keyboard by editing the settings' list in place before the setup
        // page is built.
        keyboards.subList(1, keyboards.size()).clear();
        press(activity, "setup-keyboard");
        String setup = html(activity);
        assertFalse(setup.contains("choose-keyboards"));
        // With a single keyboard the choose step is dropped, so numbering starts at Step 1 and
        // ends before Step 3.
        assertTrue(setup.contains("<div class=\"title\">Step 1</div>"));
        assertFalse(setup.contains("Step 3"));
    }

    @Test
    public void chooserTapTogglesKeyboardInEngineAndPage() {
        MainActivity activity = start();
        press(activity, "setup-keyboard");
        press(activity, "choose-keyboards");
        String chooser = html(activity);
        assertTrue(chooser.contains("<div class=\"chooser-keyboard\">Phonetic</div>"));
        // C-1 is the checkbox for the keyboard at index 1, Phonetic, and it is shown ticked
        // because that keyboard is installed.
        assertTrue(chooser.contains("<img id=\"C-1\" src=\"ic_checkbox_24_black.png\" />"));

        KeyboardItem phonetic = activity.getConfig().getAppSettings().getKeyboards().get(1);
        // I-1 taps the item at index 1. The first tap uninstalls it and changes the checkbox only
        // by script, and the page markup is read again only after refreshPage.
        press(activity, "I-1");
        assertFalse(activity.getKeyboardHandler().isKeyboardInstalled(phonetic));
        assertEquals("changeCheckbox(1, false)", shadowOf(view(activity)).getLastEvaluatedJavascript());
        ((ChooserFragment) page(activity)).refreshPage();
        assertTrue(html(activity).contains("<img id=\"C-1\" src=\"ic_checkbox_outline_24_black.png\" />"));

        press(activity, "I-1");
        assertTrue(activity.getKeyboardHandler().isKeyboardInstalled(phonetic));
        assertEquals("changeCheckbox(1, true)", shadowOf(view(activity)).getLastEvaluatedJavascript());

        String before = html(activity);
        // An action the chooser doesn't know does nothing: no new script runs, and html returns
        // the very same string object, so the page was not rebuilt.
        press(activity, "unknown-action");
        assertEquals("changeCheckbox(1, true)", shadowOf(view(activity)).getLastEvaluatedJavascript());
        assertSame(before, html(activity));
    }
}
