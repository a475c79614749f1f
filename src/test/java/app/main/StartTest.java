/*
 * Starts the launcher activity and checks what the sample definition loads and that the home page
 * shows. A subclass whose permission handler lists the camera checks that listed permissions are
 * requested only while they are not granted.
 */
package app.main;

import static app.Pages.html;
import static app.Pages.page;
import static app.Pages.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import app.core.base.AppSettings;
import app.ui.PermissionBase;
import app.ui.wizard.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher activity with a permission handler that lists the camera. */
    public static class CameraActivity extends MainActivity {
        /**
         * Overriding this hook is enough, because BaseActivity's onCreate requests whatever the
         * handler lists.
         */
        @Override
        protected PermissionBase getPermissionHandler() {
            return new PermissionBase(this) {
                @Override
                public List<String> getPermissions() {
                    return Collections.singletonList(Manifest.permission.CAMERA);
                }
            };
        }
    }

    @Test
    public void startLoadsDefinitionAndShowsHome() {
        MainActivity activity = start();
        App app = (App) activity.getApplication();
        AppConfig config = app.getConfig();
        AppSettings settings = config.getAppSettings();
        // An empty error means the definition loaded without problems.
        assertEquals("", app.getConfigLoader().getError());
        assertEquals("Sample Keyboards", app.getConfigLoader().getDisplayName());
        assertEquals("1.0", config.getVersionName());
        config.setDebug(true);
        assertTrue(config.isDebug());
        // The sample holds three keyboards with Phonetic second, one lexical model, and
        // DejaVuSans.ttf as its first font.
        assertEquals(3, settings.getKeyboards().size());
        assertEquals("Phonetic", settings.getKeyboards().get(1).getName());
        assertEquals(1, settings.getLexicalModels().size());
        assertEquals("DejaVuSans.ttf", settings.getFormatConfig().get(0).getFileName());
        assertTrue(page(activity) instanceof HomeFragment);
        assertTrue(html(activity).contains("Sample Keyboards"));
        // The default permission handler lists nothing, so nothing is asked.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void listedPermissionsAreRequestedUnlessGranted() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The camera permission isn't granted yet, so onCreate requests it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting applies to the whole application, so it must come after the first check. An
        // activity built afterwards requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity granted = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
