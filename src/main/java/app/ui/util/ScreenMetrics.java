/*
 * Reads the display's height and width in pixels from the context's resources, through static
 * methods only.
 */
package app.ui.util;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static int height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
