/*
 * Opens the About page from the main menu and checks how its text reaches the web view. Each line
 * becomes its own div, a half-height spacer div sits between them, and the logo image is given an
 * android_asset file URL.
 */
package app.ui.wizard;

import static app.Pages.choose;
import static app.Pages.html;
import static app.Pages.page;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void menuOpensAboutTextLineByLineWithImagePaths() {
        MainActivity activity = start();
        assertEquals("About", choose(activity, MainActivity.MENU_ABOUT));
        assertTrue(page(activity) instanceof AboutFragment);
        String about = html(activity);
        // The page's html is passed as the failure message, so a failing run shows what was
        // rendered.
        assertTrue(about, about.contains("<body class=\"about\">\n"
                + "<div>Sample Keyboards lets you type with its own keyboards in any app.</div>\n"
                + "<div style='line-height:50%'>&nbsp;</div>\n"
                + "<div><img src=\"file:///android_asset/logo.png\" /></div>\n</body>"));
    }
}
