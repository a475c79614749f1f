package app.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

/**
 * Loads a font file from the app's assets with Android's own Typeface.
 */
public final class FontLoader {

    private FontLoader() {
    }

    /**
     * The typeface of the asset, or null when it can't be read.
     */
    public static Typeface load(Context context, String assetPath) {
        try {
            // A missing or unreadable asset surfaces as a RuntimeException, so callers get null
            // and must check for it.
            return Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (RuntimeException e) {
            Log.e("fonts", "Failed to load font: " + assetPath);
            return null;
        }
    }
}
