package com.tavultesoft.kmea;

/**
 * STAND-IN for the keyboard engine's event types (see KMManager): the listener that the engine
 * tells of its keyboard's events.
 */
public final class KeyboardEventHandler {

    private KeyboardEventHandler() {
    }

    public interface OnKeyboardEventListener {
        void onKeyboardLoaded(KMManager.KeyboardType keyboardType);

        void onKeyboardChanged(String languageId);

        void onKeyboardShown();

        void onKeyboardDismissed();
    }
}
