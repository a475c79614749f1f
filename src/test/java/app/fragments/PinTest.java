/*
 * Drives the PIN screen that guards Settings. A PIN loaded from a definition makes the Settings
 * menu start PinActivity instead of showing the page, and that screen's result decides whether
 * Settings opens.
 */
package app.fragments;

import static app.Pages.choose;
import static app.Pages.idle;
import static app.Pages.page;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import app.main.MainActivity;
import app.ui.R;
import app.ui.keyboard.xml.XmlPageFactory;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /** Starts the app with a PIN in its definition and opens Settings; returns the PIN screen's intent. */
    private static Intent openSettingsWithPin(MainActivity activity) {
        // Parses a security element into the running app's config, so the PIN takes effect without
        // restarting the activity.
        XmlPageFactory definition = new XmlPageFactory();
        definition.setHost(activity.getConfig());
        definition.setInput(new ByteArrayInputStream("<app><security pin=\"1234\"/></app>".getBytes(StandardCharsets.UTF_8)));
        assertTrue(definition.parse());
        choose(activity, MainActivity.MENU_SETTINGS);
        // The shown page stays unchanged, and the intent the activity started is returned for
        // building the PIN screen.
        assertFalse(page(activity) instanceof SettingsFragment);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tap(Activity pin, int... ids) {
        for (int id : ids) {
            pin.findViewById(id).performClick();
        }
    }

    @Test
    public void rightPinOpensSettings() {
        MainActivity activity = start();
        Intent intent = openSettingsWithPin(activity);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        TextView display = pin.findViewById(R.id.pin);
        assertEquals("Enter PIN", ((TextView) pin.findViewById(R.id.message)).getText().toString());
        // The display has four slots joined by three spaces; each entered digit shows as a star
        // and each empty slot as an underscore.
        assertEquals("_   _   _   _", display.getText().toString());
        tap(pin, R.id.button1, R.id.button2);
        assertEquals("*   *   _   _", display.getText().toString());
        // Back removes only the last digit, while Clear empties all of them.
        tap(pin, R.id.buttonBack);
        assertEquals("*   _   _   _", display.getText().toString());
        tap(pin, R.id.buttonClear);
        assertEquals("_   _   _   _", display.getText().toString());
        // The fourth digit submits at once, and a match finishes the screen with RESULT_OK.
        tap(pin, R.id.button1, R.id.button2, R.id.button3, R.id.button4);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());

        // The PIN screen's result is delivered to the main activity by hand, and idling then runs
        // the page change it triggers.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(pin).getResultIntent());
        idle();
        assertTrue(page(activity) instanceof SettingsFragment);
    }

    @Test
    public void fourthWrongPinLocks() {
        MainActivity activity = start();
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, openSettingsWithPin(activity)).setup().get();
        // Each of the first three wrong PINs shows a toast and clears the display, while the
        // screen stays open.
        for (int attempt = 1; attempt <= 3; attempt++) {
            tap(pin, R.id.button9, R.id.button9, R.id.button9, R.id.button9);
            assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
            assertEquals("_   _   _   _", ((TextView) pin.findViewById(R.id.pin)).getText().toString());
            assertFalse(pin.isFinishing());
        }
        // The fourth wrong PIN in a row ends the screen with RESULT_CANCELED.
        tap(pin, R.id.button9, R.id.button9, R.id.button9, R.id.button9);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pin).getResultCode());
    }
}
