package app.ui.fonts;

import android.content.Context;

/**
 * Paths of font files within the app's assets.
 */
public final class FontPaths {

    private FontPaths() {
    }

    /**
     * The asset path of a font file in the given folder, e.g. "fonts/DejaVuSans.ttf".
     */
    public static String resolvePath(Context context, String fileName, String folder) {
        // Nothing is trimmed, so a folder ending in "/" gives "//".
        return folder + "/" + fileName;
    }
}
