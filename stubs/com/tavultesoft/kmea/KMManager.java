package com.tavultesoft.kmea;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * STAND-IN for the on-device keyboard engine, which can't be had here. It keeps in memory the
 * keyboards and lexical models handed to it (the maps as given, a keyboard known by its "id" and
 * "languageId" values, a model by its "languageId"), the selected keyboard, the lexical model
 * registered for it and the event listeners. Like the engine, it tells its listeners that the
 * keyboard has loaded once it has started: after initialize, on the main thread. Each initialize
 * starts an empty engine. It draws no keyboard.
 */
public final class KMManager {

    public enum KeyboardType {
        KEYBOARD_TYPE_INAPP
    }

    static final List<HashMap<String, String>> keyboards = new ArrayList<>();
    static final List<HashMap<String, String>> lexicalModels = new ArrayList<>();
    static final List<KeyboardEventHandler.OnKeyboardEventListener> listeners = new ArrayList<>();
    static int selectedIndex = -1;
    static HashMap<String, String> registeredLexicalModel;
    static boolean debugMode;

    private KMManager() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void initialize(Context context, KeyboardType type) {
        keyboards.clear();
        lexicalModels.clear();
        listeners.clear();
        selectedIndex = -1;
        registeredLexicalModel = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (KeyboardEventHandler.OnKeyboardEventListener listener : new ArrayList<>(listeners)) {
                listener.onKeyboardLoaded(type);
            }
        });
    }

    public static void addKeyboardEventListener(KeyboardEventHandler.OnKeyboardEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds the keyboard, or replaces the one with the same id and language.
     */
    public static boolean addKeyboard(Context context, HashMap<String, String> keyboardInfo) {
        int index = getKeyboardIndex(context, keyboardInfo.get("id"), keyboardInfo.get("languageId"));
        if (index >= 0) {
            keyboards.set(index, keyboardInfo);
        } else {
            keyboards.add(keyboardInfo);
        }
        return true;
    }

    public static boolean addLexicalModel(Context context, HashMap<String, String> lexicalModelInfo) {
        lexicalModels.add(lexicalModelInfo);
        return true;
    }

    /**
     * The index of the keyboard with that id and language, or -1 when none is held.
     */
    public static int getKeyboardIndex(Context context, String keyboardId, String languageId) {
        for (int i = 0; i < keyboards.size(); i++) {
            HashMap<String, String> keyboard = keyboards.get(i);
            if (keyboard.get("id").equals(keyboardId) && keyboard.get("languageId").equals(languageId)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean removeKeyboard(Context context, int index) {
        if (index < 0 || index >= keyboards.size()) {
            return false;
        }
        keyboards.remove(index);
        if (selectedIndex >= keyboards.size()) {
            selectedIndex = keyboards.size() - 1;
        }
        return true;
    }

    /**
     * Selects the keyboard at the index; an index it doesn't hold changes nothing.
     */
    public static boolean setKeyboard(Context context, int index) {
        if (index < 0 || index >= keyboards.size()) {
            return false;
        }
        selectedIndex = index;
        return true;
    }

    /**
     * Registers the lexical model held for the language, when there is one.
     */
    public static boolean registerAssociatedLexicalModel(String languageId) {
        for (HashMap<String, String> model : lexicalModels) {
            if (languageId.equals(model.get("languageId"))) {
                registeredLexicalModel = model;
                return true;
            }
        }
        return false;
    }
}
