/*
 * Opens the platform time picker for one time-valued setting, found by an index in the fragment
 * arguments. onCreateDialog fills the picker from the setting's value, or from its default when
 * the value is empty, and follows the device's 12/24-hour preference. onTimeSet writes the chosen
 * hour and minute back as H:M text and notifies the listener given through setListener.
 */
package app.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import app.core.base.config.settings.Setting;
import app.core.base.util.TextUtils2;
import app.core.base.util.TimeValue;

public class TimePickerFragment extends BaseDialogFragment implements TimePickerDialog.OnTimeSetListener {

    private org.sil.app.android.common.components.SettingChangeListener listener;

    //region Static Methods

    public static TimePickerFragment newInstance(int settingIndex) {
        TimePickerFragment fragment = new TimePickerFragment();
        Bundle args = new Bundle();
        args.putInt("setting-index", settingIndex);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region Main Logic

    private Setting getSetting() {
        // Returns null when the fragment has no arguments, that is, when it was not built through
        // newInstance.
        Setting setting = null;
        Bundle args = getArguments();
        if (args != null) {
            int settingIndex = args.getInt("setting-index");
            setting = getApp().getSettingsPage().get(settingIndex);
        }

        return setting;
    }

    //endregion

    //region Overridden Methods

    public void setListener(org.sil.app.android.common.components.SettingChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the setting's time, or its default, as the initial values for the picker
        Setting setting = getSetting();
        String time = setting.getValue();
        if (TextUtils2.isEmpty(time)) {
            time = setting.getDefaultValue();
        }
        // TimeValue splits the time string into the hour and minute that fill the picker.
        TimeValue value = new TimeValue(time);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, value.hour(), value.minute(),
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Setting setting = getSetting();
        // The picker's hourOfDay runs from 0 to 23, so the stored text is in 24-hour form whatever
        // the display mode.
        String time = TextUtils2.pad(hourOfDay, 2) + ":" + TextUtils2.pad(minute, 2);
        // The value is stored before the listener is told, so the listener reads the new time.
        getSetting().setValue(time);

        // Notify a listener
        listener.onSettingChanged(setting);
    }

    //endregion
}
