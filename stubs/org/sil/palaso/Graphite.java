package org.sil.palaso;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * STAND-IN for the Graphite font renderer, which can't be had here. It renders nothing itself:
 * loading always succeeds, and a font resource is handed to Android's own Typeface, in bold when
 * asked.
 */
public final class Graphite {

    private Graphite() {
    }

    public static void loadGraphite() {
    }

    public static Typeface addFontResource(AssetManager assets, String fileName, String family, int bold,
                                           String weight, String style) {
        return Typeface.create(Typeface.createFromAsset(assets, fileName), bold == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
