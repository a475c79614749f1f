/*
 * Base handler for the app's bundled keyboards and lexical models. init stores the context and app
 * build info, and the install, uninstall and installed-check hooks do nothing here, so subclasses
 * supply the engine-specific work. installAll passes the configured keyboards and then the lexical
 * models through those hooks, and refreshKeyboardStates records each keyboard's installed state.
 * The remaining methods use the system input method service: they check whether this app's package
 * has an enabled or default input method and open the IME settings or picker. init must run before
 * any method that uses the stored context or app info.
 */
package app.keyboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.core.base.AppBuildInfo;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.config.keyboards.KeyboardList;
import app.core.base.config.keyboards.LexicalModel;
import app.core.base.config.keyboards.LexicalModelList;
import app.core.base.util.TextUtils2;

import java.util.List;

public class BaseKeyboardHandler  {

    //region Fields
    private AppBuildInfo keyboardApp;
    private Context context;
    //endregion

    //region Initialization

    public void init(Context context, AppBuildInfo keyboardApp) {
        this.keyboardApp = keyboardApp;
        this.context = context;
    }

    //endregion

    public void installKeyboard(KeyboardItem keyboard) {
        // NOP
    }

    public void installLexicalModel(LexicalModel lexicalModel) {
        // NOP
    }

    public void uninstallKeyboard(KeyboardItem keyboard) {
        // NOP
    }

    public boolean isKeyboardInstalled(KeyboardItem keyboard) {
        // This base version reports nothing as installed, so refreshKeyboardStates marks every
        // keyboard not installed unless a subclass overrides it.
        return false; // NOP
    }

    public boolean isKeyboardEnabled(Context context) {
        InputMethodManager imManager =
                (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Without the service nothing can be checked, and the result is false.
        if (imManager != null) {
            List<InputMethodInfo> imList = imManager.getEnabledInputMethodList();
            String myPackageName = context.getPackageName();
            for (InputMethodInfo inputMethod : imList) {
                // The match is by package only, so any enabled input method from this app counts.
                if (inputMethod.getPackageName().equals(myPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDefaultKeyboard(Context context) {

        // The secure setting holds the default IME as a flattened component name; if
        // unflattenFromString returns null, the method falls through to false.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        if (TextUtils2.isNotEmpty(id)) {
            ComponentName cn = ComponentName.unflattenFromString(id);
            if (cn != null) {
                return cn.getPackageName().equals(context.getPackageName());
            }
        }

        return false;
    }

    public void installAll() {
        // Keyboards are installed before lexical models, each through an overridable hook.
        KeyboardList keyboards = getKeyboards();
        for (KeyboardItem k : keyboards) {
            installKeyboard(k);
        }
        LexicalModelList lexicalModels = getLexicalModels();
        for (LexicalModel lm : lexicalModels) {
            installLexicalModel(lm);
        }
    }

    public void openImeSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        activity.startActivity(intent);
    }

    public void showKeyboardPicker() {
        // Uses the context stored by init, so init must have run.
        InputMethodManager imeManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        }
    }

    public void refreshKeyboardStates() {
        KeyboardList keyboards = getKeyboardApp().getAppSettings().getKeyboards();

        for (KeyboardItem keyboard : keyboards) {
            // The installed flag is taken from isKeyboardInstalled, which is false in this base
            // class.
            keyboard.setInstalled(isKeyboardInstalled(keyboard));
        }
    }

    public AppBuildInfo getKeyboardApp() {
        return this.keyboardApp;
    }

    protected KeyboardList getKeyboards() {
        // Subclasses read the configured lists through these accessors, which depend on
        // keyboardApp being set by init.
        return keyboardApp.getAppSettings().getKeyboards();
    }

    protected LexicalModelList getLexicalModels() {
        return keyboardApp.getAppSettings().getLexicalModels();
    }

    public Context getContext() { return this.context; }
}
