/*
 * Finds the launcher activity from the manifest through the package manager instead of naming a
 * class. It starts that activity under Robolectric and reads the HTML of its shown page.
 */
package app.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Html;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.Pages;

/**
 * The README's start command (not part of the test run): starts the activity that the manifest's
 * launcher intent names, prints the text of the first screen and writes its HTML to
 * target/first-screen.html.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the intent to this app's package keeps activities of other packages from
        // matching.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", info);
        launcher.setClassName(context, info.activityInfo.name);
        // asSubclass throws a ClassCastException if the manifest names a class that isn't an
        // Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Idling runs the pending fragment transactions, so the first page has loaded its HTML.
        shadowOf(Looper.getMainLooper()).idle();

        String html = Pages.html((androidx.fragment.app.FragmentActivity) activity);
        // Only the text from the body tag on is printed, so the head's style rules don't appear as
        // text. The page must contain a body tag.
        String body = html.substring(html.indexOf("<body"));
        System.out.println("Title: " + activity.getTitle());
        System.out.println(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString().trim());
        // The path is relative to the working directory, and Files.write creates no missing parent
        // directory.
        Path file = Paths.get("target", "first-screen.html");
        Files.write(file, html.getBytes(StandardCharsets.UTF_8));
        System.out.println("HTML written to " + file.toAbsolutePath());
    }
}
