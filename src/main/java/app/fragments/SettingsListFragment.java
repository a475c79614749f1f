/*
 * Shows a dialog listing the choices for one setting from the app's settings page, selected by an
 * index stored in the fragment arguments. A chosen item arrives as a tag of the form L-n, which
 * sets the setting to its n-th value and notifies the listener given through setListener. The
 * dialog's height and width are fractions of the screen, and it is taller when the setting has
 * more than five labels.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;

import app.core.base.config.settings.Setting;
import app.core.base.format.SettingSummary;
import app.core.base.util.TextUtils2;
import app.ui.util.ScreenMetrics;

public class SettingsListFragment extends BaseListDialogFragment {

    private org.sil.app.android.common.components.SettingChangeListener listener;

    //region Static Methods

    public static SettingsListFragment newInstance(int settingIndex) {
        SettingsListFragment fragment = new SettingsListFragment();
        Bundle args = new Bundle();
        args.putInt("setting-index", settingIndex);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region Main Logic

    private Setting getSelectedSetting() {
        // The index is read again on every call, so each method works on the setting this fragment
        // was created for.
        int settingIndex = getArguments().getInt("setting-index");
        return getApp().getSettingsPage().get(settingIndex);
    }

    //endregion

    //region Overridden Methods

    public void setListener(org.sil.app.android.common.components.SettingChangeListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onSettingChosen(String tag) {
        // Note: We're putting just the index into the tag so the name we use doesn't matter
        // Our values should thus be L-0, L-1, L-2, etc
        tag = TextUtils2.trim(tag);
        if (tag.startsWith("L-")) {
            // Example: the tag " L-2 " trims to "L-2", and index 2 selects getValues()[2]; tags
            // without the prefix are ignored.
            int selectedIndex = TextUtils2.toInt(tag.substring(2));

            Setting setting = getSelectedSetting();
            setting.setValue(setting.getValues()[selectedIndex]);

            // The listener must be set before a choice is made; it receives the setting after it
            // has been updated.
            listener.onSettingChanged(setting);
        }
    }

    @Override
    protected void updateSummary() {
        Setting setting = getSelectedSetting();
        String item = new SettingSummary(getApp()).format(setting);

        // The list is cleared first, so repeated updates show a single summary line rather than a
        // growing list.
        getContentList().clear();
        getContentList().addItem(item);
    }

    @Override
    protected String getListSelector() {
        return "body.settings-list";
    }

    @Override
    protected int getListGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogHeight() {
        final int threshold = 5;

        Setting setting = getSelectedSetting();
        int numItems = setting.getLabels().length;

        int percentage;
        // Example: with 7 labels and a 2000-pixel screen the height is 2000*75/100 = 1500; with 5
        // labels it is 60%, or 1200. Multiplying before dividing keeps integer precision.
        if (numItems > threshold) {
            percentage = 75;
        } else {
            percentage = 60;
        }

        return ScreenMetrics.height(getActivity()) * percentage / 100;
    }

    @Override
    protected int getDialogWidth() {
        // 90% of the screen width, truncated by the int cast.
        return (int)(ScreenMetrics.width(getActivity())*0.90);
    }

    //endregion
}
