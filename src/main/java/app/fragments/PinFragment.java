/*
 * Shows a numeric keypad that collects a PIN, draws it as a row of asterisks and underscores, and
 * compares it with the PIN stored in the app's security settings. The hosting activity must
 * implement PinListener, which onAttach checks. onCreate reads the target page from the arguments,
 * and onCreateView binds the keypad buttons. onClick edits the entered PIN and reports acceptance
 * or lockout through the listener. The expected length is always the stored PIN's length, so a
 * check runs as soon as that many characters have been entered.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.core.base.util.TextUtils2;
import app.ui.R;

public class PinFragment extends BaseFragment implements View.OnClickListener {

    public static final int PAGE_UNKNOWN = 0;
    public static final int PAGE_SETTINGS = 1;

    private PinListener pinListener;
    private TextView pinDisplay;
    private String enteredPin;
    /**
     * Page id handed back through onPinAccepted; it is PAGE_UNKNOWN when the arguments give no
     * "next-page" value.
     */
    private int nextPage;

    //region Event Listeners

    public static PinFragment newInstance(int nextPage) {
        // The target page travels in the arguments bundle under "next-page", so onCreate can read
        // it back.
        PinFragment fragment = new PinFragment();
        Bundle args = new Bundle();
        args.putInt("next-page", nextPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        try {
            // Casting here makes a host without PinListener fail at attach time with a clear
            // message, not later at the first PIN check.
            pinListener = (PinListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PinListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each instance starts with an empty PIN; onClick appends to this string and trims it, so
        // it must not be null.
        enteredPin = "";
        nextPage = getArguments().getInt("next-page", PAGE_UNKNOWN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_pin, container, false);

        TextView message = rootView.findViewById(R.id.message);
        message.setText(getLocalizedString("Security_Enter_PIN"));

        // onClick takes each digit button's String tag, not its label, as the character to append.
        bindButton(rootView, R.id.button1);
        bindButton(rootView, R.id.button2);
        bindButton(rootView, R.id.button3);
        bindButton(rootView, R.id.button4);
        bindButton(rootView, R.id.button5);
        bindButton(rootView, R.id.button6);
        bindButton(rootView, R.id.button7);
        bindButton(rootView, R.id.button8);
        bindButton(rootView, R.id.button9);
        bindButton(rootView, R.id.button0);

        ImageButton buttonClear = rootView.findViewById(R.id.buttonClear);
        ImageButton buttonBack = rootView.findViewById(R.id.buttonBack);
        buttonClear.setOnClickListener(this);
        buttonBack.setOnClickListener(this);

        pinDisplay = rootView.findViewById(R.id.pin);
        // Draws the empty slots at once, so the expected length shows before any key is pressed.
        updatePinDisplay();

        return rootView;
    }

    //endregion

    //region Overridden Methods

    @Override
    public int getScreenId() {
        // Reports a different screen id when the PIN guards the settings page than for any other
        // target page.
        if (getNextPage() == PAGE_SETTINGS) {
            return 23;
        }

        return 21;
    }

    @Override
    public void onClick(View view) {
        // Update our entered PIN
        if (view.getId() == R.id.buttonClear) {
            enteredPin = "";
        } else if (view.getId() == R.id.buttonBack) {
            if (TextUtils2.isNotEmpty(enteredPin)) {
                // Backspace drops the last character; the emptiness check prevents substring(0,
                // -1) on an empty PIN.
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
            }
        } else if (view instanceof Button) {
            Button button = (Button)view;
            // The character comes from the tag, so a button whose tag is empty adds nothing.
            String value = (String)button.getTag();

            if (TextUtils2.isNotEmpty(value)) {
                enteredPin = enteredPin + value;
            }
        }

        // Update the visuals
        updatePinDisplay();

        // Common logic for complete PIN
        if (enteredPin.length() == getPinLength()) {
            // If the PIN is right
            if (enteredPin.equals(getCorrectPin())) {
                // Let's get the hell out of here
                pinListener.onPinAccepted(nextPage);
            } else {
                showMessage(getLocalizedString("Security_Incorrect_PIN"));
                // Otherwise, keep trying
                enteredPin = "";
                // A wrong full-length entry clears the PIN and redraws the slots, so the next key
                // starts a fresh attempt.
                updatePinDisplay();

                // Track the number of failed attempts
                failedAttempts++;
                // failedAttempts is never reset here. Wrong attempts 1 to 3 only show the message;
                // the fourth (count 4 > 3) and every later one also call onPinLocked.
                if (failedAttempts > 3) {
                    pinListener.onPinLocked();
                }
            }
        }
    }

    //endregion

    //region Helper Methods

    private int failedAttempts = 0;

    public int getNextPage() {
        return nextPage;
    }

    private void bindButton(View rootView, int id) {
        Button button = rootView.findViewById(id);
        button.setOnClickListener(this);
    }

    /**
     * The length is taken from the stored PIN on each call: a four-digit PIN gives four slots, and
     * the check runs at four characters.
     */
    private int getPinLength() {
        return getCorrectPin().length();
    }

    private void updatePinDisplay() {
        String pinAsText = "";

        // Build a representation for the PIN. It is spaced out slightly so
        // it really looks like a line is being filled in.
        for (int c=1; c <= getPinLength(); ++c) {
            // Slots are separated by three spaces; with a four-digit PIN and two characters
            // entered, the text is "*   *   _   _".
            if (c > 1) {
                pinAsText += "   ";
            }
            // Fill in with an asterisk if we have entered that many characters.
            pinAsText += (c <= enteredPin.length() ? "*" : "_");
        }

        pinDisplay.setText(pinAsText);
    }

    private String getCorrectPin() {
        // The PIN is read from the app settings on every call, never cached.
        return getApp().getAppSettings().getSecurity().getPin();
    }

    //endregion

    //region Inner Types

    public interface PinListener {
        /**
         * onPinLocked fires after too many failures; onPinAccepted receives the page id that was
         * given to newInstance.
         */
        void onPinLocked();
        void onPinAccepted(int nextPage);
    }

    //endregion
}
