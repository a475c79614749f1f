package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import app.main.MainActivity;

/**
 * Drives the app as a person would: starts the launcher activity, reads the shown page and sends
 * the actions that its buttons send.
 */
public final class Pages {
    private Pages() {
    }

    public static MainActivity start() {
        // setup() creates, starts and resumes the activity. idle then runs the page commit, so a
        // page is shown on return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity's menu and chooses the item; returns the item's title. */
    public static CharSequence choose(MainActivity activity, int itemId) {
        // A standalone menu that onCreateOptionsMenu fills, so that findItem can find the item.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(itemId);
        activity.onOptionsItemSelected(item);
        idle();
        return item.getTitle();
    }

    public static void idle() {
        // Runs everything queued on the main looper, including fragment commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public static WebView view(FragmentActivity activity) {
        // The page's root view must be its web view, or this cast fails.
        return (WebView) page(activity).getView();
    }

    public static String html(WebView view) {
        // Only the latest loadDataWithBaseURL counts, so a page that loads twice shows its second
        // HTML.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    public static String html(FragmentActivity activity) {
        return html(view(activity));
    }

    /** What a button or link of the page sends: window.location.href set to the action. */
    public static void press(WebView view, String action) {
        // The prefix imitates a resolved relative href. PageView keeps only what follows the last
        // "/", so an action containing "/" loses its front.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///android_asset/" + action);
        idle();
    }

    public static void press(FragmentActivity activity, String action) {
        press(view(activity), action);
    }
}
