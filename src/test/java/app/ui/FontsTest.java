/*
 * Checks, under Robolectric, how FontManager loads typefaces from the app's font definitions, how
 * it applies a named text style to a view, and how the text appearance popup sets the font size.
 * Each test starts the main activity through the shared Pages helpers and calls the FontManager
 * singleton with the activity's config. The second test turns Graphite off and clears
 * FontManager's cache before loading, so the load runs again on the plain path.
 */
package app.ui;

import static app.Pages.choose;
import static app.Pages.html;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfig;
import app.core.base.AppSettings;
import app.core.model.fonts.FontFace;
import app.main.MainActivity;
import app.main.R;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @Test
    public void definitionFontLoadsOnceThroughGraphiteAndStylesReachViews() {
        MainActivity activity = start();
        AppConfig config = activity.getConfig();
        // The first test depends on the Graphite path being on; only the second test turns it off.
        assertTrue(config.getAppSettings().isGrandroidLoaded());
        Typeface font = FontManager.INSTANCE.loadFontTypeface(activity, config, "font1", "normal", "normal");
        assertNotNull(font);
        // A second call with the same name, weight and style must return the very same object,
        // which shows the typeface is cached and not loaded again.
        assertSame(font, FontManager.INSTANCE.loadFontTypeface(activity, config, "font1", "normal", "normal"));
        // The name system yields null rather than a typeface.
        assertNull(FontManager.INSTANCE.loadFontTypeface(activity, config, "system", "normal", "normal"));

        TextView title = new TextView(activity);
        // The style key ui.bar.action.title must resolve in the app's format config to bold, white
        // and 18sp.
        FontManager.INSTANCE.setFontDetails(config, title, "ui.bar.action.title", activity);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        // Text size is set in sp, so the expected pixels scale with density: with a scaledDensity
        // of 2 this expects 36, checked within 0.01.
        assertEquals(18f * activity.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);
    }

    @Test
    public void withoutGraphiteFontsLoadPlainlyAndMissingFilesGiveNone() {
        MainActivity activity = start();
        AppSettings settings = activity.getConfig().getAppSettings();
        // Turning off grandroid-loaded makes the loader skip Graphite, and the cache is cleared
        // next so a typeface cached by an earlier load is not handed back.
        settings.getPreferences().setBoolean("grandroid-loaded", false);
        FontManager.INSTANCE.clearCache();
        assertNotNull(FontManager.INSTANCE.loadFontTypeface(activity, activity.getConfig(), "font1", "normal", "normal"));
        // A face whose file Missing.ttf can't be loaded must give null instead of a typeface.
        settings.getFormatConfig().add(new FontFace("missing", "Missing.ttf", "normal", "normal"));
        assertNull(FontManager.INSTANCE.loadFontTypeface(activity, activity.getConfig(), "missing", "normal", "normal"));
    }

    @Test
    public void fontSizePopupSetsSizeWithinThemeRangeAndPageFollows() {
        MainActivity activity = start();
        assertEquals("Text Appearance", choose(activity, MainActivity.MENU_TEXT_APPEARANCE));
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1);
        // The bar opens at the stored size of 17, within the theme's range of 10 to 60.
        assertEquals(17, seekBar.getProgress());
        assertEquals(10, seekBar.getMin());
        assertEquals(60, seekBar.getMax());
        // Moving the bar stores the size at once and the page's CSS follows, so 30 gives body
        // {font-size:30px;}.
        seekBar.setProgress(30);
        assertEquals(30, activity.getConfig().getAppSettings().getFontSize());
        assertTrue(html(activity).contains("body {font-size:30px;}"));
        // 100 is past the maximum, so the SeekBar clamps it to 60, and 60 is what gets stored.
        seekBar.setProgress(100);
        assertEquals(60, activity.getConfig().getAppSettings().getFontSize());
    }
}
