/*
 * Checks how the app's keyboard handler feeds the KMManager engine. It covers which keyboards and
 * lexical models are installed at start, with their font entries, which keyboard the engine's load
 * event selects, and whether a lexical model is registered for that keyboard's language. It also
 * checks that uninstalling removes the engine's entry. The test lives in the engine's package so
 * that it can read KMManager's package-private static fields directly.
 */
package com.tavultesoft.kmea;

import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.core.base.config.keyboards.KeyboardList;
import app.keyboard.KeyManKeyboardHandler;
import app.main.MainActivity;

/** The app's keyboard handler on the engine; reads what the engine stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * The font entry expected for the third keyboard, which has no font of its own.
     */
    private static final String LATIN_WEB = "{\"family\":\"LatinWeb\",\"source\":[\"DejaVuSans.ttf\"]}";

    @Test
    public void startInstallsEverythingAndLoadSelectsFirstKeyboard() {
        MainActivity activity = start();
        assertEquals(3, KMManager.keyboards.size());
        // A font of the app becomes its source; a .ttf name stays; no font gives DejaVuSans.
        assertEquals("cloud", KMManager.keyboards.get(0).get("packageId"));
        assertEquals("{\"family\":\"font1\",\"source\":[\"DejaVuSans.ttf\"]}", KMManager.keyboards.get(0).get("font"));
        assertEquals("phonetic", KMManager.keyboards.get(1).get("packageId"));
        assertEquals("Phonetic.ttf", KMManager.keyboards.get(1).get("font"));
        assertEquals(LATIN_WEB, KMManager.keyboards.get(2).get("font"));
        assertEquals(1, KMManager.lexicalModels.size());
        assertEquals("cloud", KMManager.lexicalModels.get(0).get("packageId"));

        // The engine's load event selected the first keyboard and registered its language's model.
        assertEquals(0, KMManager.selectedIndex);
        // en_words is the held model whose languageId matches the first keyboard's language, found
        // by registerAssociatedLexicalModel.
        assertEquals("en_words", KMManager.registeredLexicalModel.get("id"));

        KeyboardList keyboards = activity.getConfig().getAppSettings().getKeyboards();
        activity.getKeyboardHandler().uninstallKeyboard(keyboards.get(0));
        // Uninstalling keyboard 0 removes the engine entry with id basic_kbd and language en, so
        // its index becomes -1 and two keyboards remain.
        assertEquals(-1, KMManager.getKeyboardIndex(activity, "basic_kbd", "en"));
        assertEquals(2, KMManager.keyboards.size());
    }

    @Test
    public void loadWithoutLexicalModelForTheLanguageRegistersNone() {
        MainActivity activity = start();
        KeyboardList keyboards = activity.getConfig().getAppSettings().getKeyboards();
        // Swapping only the settings' list leaves the engine's order as it was, so selecting the
        // settings' first keyboard lands on engine index 2.
        Collections.swap(keyboards, 0, 2);
        // Cleared first so that a model registered by the load at start can't pass the null check.
        KMManager.registeredLexicalModel = null;
        ((KeyManKeyboardHandler) activity.getKeyboardHandler()).onKeyboardLoaded(KMManager.KeyboardType.KEYBOARD_TYPE_INAPP);
        assertEquals(2, KMManager.selectedIndex);
        assertNull(KMManager.registeredLexicalModel);
    }
}
