/*
 * Opens Settings through the menu and works its rows as a user would, finding each row by its
 * shown text. It checks the stored values and their effect on the window, the list dialog for
 * choices, the language choice that appears with a second interface language, and the time picker.
 */
package app.fragments;

import static app.Pages.choose;
import static app.Pages.html;
import static app.Pages.idle;
import static app.Pages.page;
import static app.Pages.press;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.base.AppSettings;
import app.core.base.config.settings.Setting;
import app.core.base.model.settings.SettingType;
import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Walks the view tree depth first and collects every TextView in order. CheckBox is a TextView
     * too, so checkbox rows are found as well.
     */
    private static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first view whose text equals the given text exactly, or null if none does.
     */
    private static TextView text(MainActivity activity, String text) {
        for (TextView view : texts(page(activity).getView())) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /**
     * The choice dialog is added with the setting's key as its fragment tag.
     */
    private static SettingsListFragment listDialog(MainActivity activity) {
        return (SettingsListFragment) activity.getSupportFragmentManager().findFragmentByTag("app-layout-direction");
    }

    @Test
    public void settingsListSectionsAndApplyChoices() {
        MainActivity activity = start();
        AppSettings settings = activity.getConfig().getAppSettings();
        assertEquals("Settings", choose(activity, MainActivity.MENU_SETTINGS));
        assertTrue(page(activity) instanceof SettingsFragment);
        assertTrue(text(activity, "User Interface") != null);
        // With only one interface language, the Language section is left out.
        assertTrue(text(activity, "Language") == null);

        CheckBox keepScreenOn = (CheckBox) text(activity, "Keep screen on");
        keepScreenOn.performClick();
        assertEquals("true", settings.getSettings().getValue("keep-screen-on"));
        // The click stores "true" as text and sets the keep-screen-on flag on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // A choice row shows its current value. Clicking it opens the list dialog, and idling
        // commits that fragment.
        text(activity, "Left to Right").performClick();
        idle();
        WebView list = (WebView) listDialog(activity).getView();
        // Items link to L- plus their index, and the current item is marked selected with a
        // bullet.
        assertTrue(html(list).contains("<a href=\"L-0\"><div class=\"settings-list-item selected\">&#9679; Left to Right</div></a>"));
        assertTrue(html(list).contains("<body class=\"settings-list\">"));
        // Choosing item 1 stores rtl, flips the window's layout direction, closes the dialog and
        // updates the row's text.
        press(list, "L-1");
        assertEquals("rtl", settings.getSettings().getValue("app-layout-direction"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        assertNull(listDialog(activity));
        assertTrue(text(activity, "Right to Left") != null);
    }

    @Test
    public void secondInterfaceLanguageOffersLanguageChoice() {
        MainActivity activity = start();
        // A second interface language adds the language row, which shows English; item 1 of its
        // list is French.
        activity.getConfig().getAppSettings().addLanguage("fr");
        choose(activity, MainActivity.MENU_SETTINGS);
        text(activity, "English").performClick();
        idle();
        press((WebView) activity.getSupportFragmentManager().findFragmentByTag("interface-language").getView(), "L-1");
        assertEquals("fr", activity.getConfig().getAppSettings().getLanguageSettings().getCurrent());
    }

    @Test
    public void timeSettingOpensAtDefaultAndStoresHoursAndMinutes() {
        MainActivity activity = start();
        // A time section added at run time shows its default 07:30 as the row text, and the picker
        // opens at hour 7, minute 30.
        Setting reminder = activity.getConfig().getSettingsPage().addSection(SettingType.TIME);
        reminder.setTitle("Reminder");
        reminder.setKey("reminder-time");
        reminder.setDefault("07:30");
        choose(activity, MainActivity.MENU_SETTINGS);
        text(activity, "07:30").performClick();
        idle();
        ShadowTimePickerDialog dialog = shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog());
        assertEquals(7, dialog.getHourOfDay());
        assertEquals(30, dialog.getMinute());

        TimePickerFragment picker = (TimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("reminder-time");
        // Hour 9 and minute 5 are stored zero-padded as 09:05, both on the setting and in the
        // settings store. The picker's tag is the setting key.
        picker.onTimeSet(null, 9, 5);
        assertEquals("09:05", reminder.getValue());
        assertEquals("09:05", activity.getConfig().getAppSettings().getSettings().getValue("reminder-time"));
    }
}
