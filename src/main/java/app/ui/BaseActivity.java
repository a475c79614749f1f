package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.config.AppConfig;
import app.fragments.BaseFragment;
import app.keyboard.BaseKeyboardHandler;
import app.keyboard.KeyManKeyboardHandler;
import app.main.App;

/**
 * The activity that hosts the app's pages. At start it asks for the permissions that its handler
 * lists, starts the keyboard engine and installs every keyboard and lexical model of the app.
 */
public abstract class BaseActivity extends FragmentActivity {
    private static final int REQUEST_PERMISSION = 1;

    private BaseKeyboardHandler keyboardHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permissions are asked for before the keyboard engine starts and installs.
        requestPermissions(getPermissionHandler());
        // The handler exists only from here on, so getKeyboardHandler returns null before
        // onCreate.
        keyboardHandler = new KeyManKeyboardHandler();
        keyboardHandler.init(this, getConfig());
        keyboardHandler.installAll();
    }

    /**
     * Subclasses override this to list the permissions to ask for; StartTest's CameraActivity
     * lists the camera.
     */
    protected PermissionBase getPermissionHandler() {
        return new PermissionBase(this);
    }

    private void requestPermissions(PermissionBase handler) {
        PermissionRequester requester = new PermissionRequester(this);
        // Each permission not yet granted gets its own request, all under the same request code.
        for (String permission : handler.getPermissions()) {
            if (!requester.isPermissionGranted(permission)) {
                requester.requestPermissions(permission, REQUEST_PERMISSION);
            }
        }
    }

    public AppConfig getConfig() {
        return ((App) getApplication()).getConfig();
    }

    public BaseKeyboardHandler getKeyboardHandler() {
        return keyboardHandler;
    }

    /**
     * Shows the page in place of the current one; with the back stack, Back returns to it.
     */
    public void showPage(Fragment page, boolean addToBackStack) {
        // Whatever page sits in the content view is replaced.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // The commit is asynchronous: the page appears only once the main looper runs, which is
        // why the tests call idle.
        transaction.commit();
    }

    /**
     * Builds the shown page again, e.g. after the font size or the language changed.
     */
    public void refreshPage() {
        Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // With no page, or a page that is no BaseFragment, nothing is rebuilt.
        if (page instanceof BaseFragment) {
            ((BaseFragment) page).refreshPage();
        }
    }
}
