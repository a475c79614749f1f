/*
 * Connects the keyboard handler hooks to the KMManager engine. init sets up the engine as an
 * in-app keyboard and registers this object for its events. Installing a keyboard or lexical model
 * copies its map, adds a default package id and, for keyboards, resolves the font before handing
 * the map to KMManager. The installed check, removal and selection each find a keyboard by its id
 * and language id through KMManager.getKeyboardIndex. When the engine reports a keyboard loaded,
 * the first configured keyboard is selected, and its language's lexical model is registered if one
 * exists.
 */
package app.keyboard;

import android.content.Context;

import com.tavultesoft.kmea.KMManager;
import com.tavultesoft.kmea.KeyboardEventHandler;

import app.core.base.AppBuildInfo;
import app.core.base.config.fonts.FontItem;
import app.core.base.config.keyboards.KeyboardItem;
import app.core.base.config.keyboards.LexicalModel;
import app.core.base.config.keyboards.LexicalModelList;
import app.core.base.util.TextUtils2;

import java.util.HashMap;

public class KeyManKeyboardHandler extends BaseKeyboardHandler implements KeyboardEventHandler.OnKeyboardEventListener {

    //region Initialization
    @Override
    public void init(Context context, AppBuildInfo keyboardApp) {
        super.init(context, keyboardApp);

        KMManager.setDebugMode(true);
        KMManager.initialize(context, KMManager.KeyboardType.KEYBOARD_TYPE_INAPP);
        // Registering this listener is what later triggers onKeyboardLoaded and selectKeyboard.
        KMManager.addKeyboardEventListener(this);
    }

    //endregion

    //region Overriden Methods
    @Override
    public void installKeyboard(KeyboardItem keyboard) {
        super.installKeyboard(keyboard);
        // The item's entries are copied into a new map, so the added defaults leave the configured
        // KeyboardItem unchanged.
        HashMap<String, String> keyboardInfo = new HashMap<>(keyboard);
        if (!keyboardInfo.containsKey("packageId")) {
            // An entry without a packageId is given "cloud".
            keyboardInfo.put("packageId", "cloud");
        }

        String fontSpec = keyboardInfo.get("font");
        if (fontSpec != null && TextUtils2.isNotEmpty(fontSpec)) {
            // A name ending in .ttf, checked case-insensitively, is kept as it is. Any other name
            // is looked up in the app's font list and replaced by that font's source, with the
            // built-in JSON spec as the fallback when no font matches.
            if (!fontSpec.toLowerCase().endsWith(".ttf")) {
                FontItem resource = getKeyboardApp().getAppSettings().getFonts().findFont(fontSpec);
                if (resource != null) {
                    fontSpec = resource.getSource();
                } else {
                    fontSpec = "{\"family\":\"LatinWeb\",\"source\":[\"DejaVuSans.ttf\"]}";
                }
            }
        }
        else {
            // A missing or empty font gets the same fallback spec.
            fontSpec = "{\"family\":\"LatinWeb\",\"source\":[\"DejaVuSans.ttf\"]}";
        }

        keyboardInfo.put("font", fontSpec);

        KMManager.addKeyboard(getContext(), keyboardInfo);
    }

    @Override
    public void installLexicalModel(LexicalModel lexicalModel) {
        super.installLexicalModel(lexicalModel);
        HashMap<String, String> lexicalModelInfo = new HashMap<>(lexicalModel);
        if (!lexicalModelInfo.containsKey("packageId")) {
            lexicalModelInfo.put("packageId", "cloud");
        }

        KMManager.addLexicalModel(getContext(), lexicalModelInfo);
    }

    @Override
    public boolean isKeyboardInstalled(KeyboardItem keyboard) {
        String keyboardId = keyboard.getId();
        String languageId = keyboard.getLanguageId();
        int result = KMManager.getKeyboardIndex(getContext(), keyboardId, languageId);
        // A non-negative index from the lookup counts as installed.
        return result >= 0;
    }

    @Override
    public void uninstallKeyboard(KeyboardItem keyboard) {
        String keyboardId = keyboard.getId();
        String languageId = keyboard.getLanguageId();

        int result = KMManager.getKeyboardIndex(getContext(), keyboardId, languageId);
        // Removes only when the lookup found an index, so removing an absent keyboard does
        // nothing.
        if (result >= 0) {
            KMManager.removeKeyboard(getContext(), result);
        }
    }

    public void selectKeyboard(KeyboardItem keyboard) {
        if (keyboard != null) {
            String keyboardId = keyboard.getId();
            String languageId = keyboard.getLanguageId();

            int result = KMManager.getKeyboardIndex(getContext(), keyboardId, languageId);
            // Selects the keyboard by the index found for this id and language.
            KMManager.setKeyboard(getContext(), result);

            // Register the lexical model if one is available for the language
            LexicalModelList lexicalModels = getLexicalModels();
            // A lexical model is registered only for the selected keyboard's language, and only
            // when the configured list has one.
            if (lexicalModels.hasLexicalModel(languageId)) {
                KMManager.registerAssociatedLexicalModel(languageId);
            }
        }
    }

    //endregion

    //region Overriden OnKeyboardEventListener

    @Override
    public void onKeyboardShown() {

    }

    @Override
    public void onKeyboardLoaded(KMManager.KeyboardType keyboardType) {
        // Selects the first configured keyboard each time the engine finishes loading, so the
        // keyboard list must not be empty here.
        selectKeyboard(getKeyboards().get(0));
    }

    @Override
    public void onKeyboardChanged(String languageId) {

    }

    @Override
    public void onKeyboardDismissed() {

    }

    //endregion

}
