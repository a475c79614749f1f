package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.sil.app.android.common.components.SettingChangeListener;

import java.util.function.Supplier;

import app.core.base.config.settings.Setting;
import app.core.base.format.SettingSummary;
import app.core.base.model.settings.SettingsPage;
import app.ui.FontManager;

/**
 * The settings screen: the sections of the app's settings page under their categories. A checkbox
 * toggles; a list or a time opens its dialog. The host activity is told of each change.
 */
public class SettingsFragment extends BaseFragment {
    private static final String STYLE = "body.settings-list";

    private LinearLayout list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(32, 32, 32, 32);
        scroll.addView(list);
        return scroll;
    }

    @Override
    protected void loadPage() {
        list.removeAllViews();
        SettingChangeListener listener = (SettingChangeListener) requireActivity();
        SettingSummary summary = new SettingSummary(getApp());
        SettingsPage page = getApp().getSettingsPage();
        String category = "";
        for (int i = 0; i < page.size(); i++) {
            Setting setting = page.get(i);
            if (!setting.getCategory().equals(category)) {
                category = setting.getCategory();
                addText(getLocalizedString(category)).setAlpha(0.6f);
            }
            switch (setting.getType()) {
                case CHECKBOX:
                    CheckBox box = new CheckBox(requireContext());
                    box.setText(getLocalizedString(setting.getTitle()));
                    box.setChecked(setting.isChecked());
                    box.setOnCheckedChangeListener((view, checked) -> {
                        setting.setChecked(checked);
                        setting.setValue(Boolean.toString(checked));
                        listener.onSettingChanged(setting);
                    });
                    style(box);
                    list.addView(box);
                    break;
                case LIST:
                    int listIndex = i;
                    addRow(setting, summary.currentLabel(setting), () -> {
                        SettingsListFragment dialog = SettingsListFragment.newInstance(listIndex);
                        dialog.setListener(listener);
                        return dialog;
                    });
                    break;
                case TIME:
                    int timeIndex = i;
                    addRow(setting, SettingSummary.currentValue(setting), () -> {
                        TimePickerFragment dialog = TimePickerFragment.newInstance(timeIndex);
                        dialog.setListener(listener);
                        return dialog;
                    });
                    break;
            }
        }
    }

    private void style(TextView view) {
        FontManager.INSTANCE.setFontDetails(getApp(), view, STYLE, requireContext());
    }

    private TextView addText(String text) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        style(view);
        list.addView(view);
        return view;
    }

    /**
     * The title with the current value under it; a tap opens the dialog.
     */
    private void addRow(Setting setting, String value, Supplier<DialogFragment> dialog) {
        TextView title = addText(getLocalizedString(setting.getTitle()));
        TextView summary = addText(value);
        summary.setAlpha(0.7f);
        View.OnClickListener open = view -> dialog.get().show(getParentFragmentManager(), setting.getKey());
        title.setOnClickListener(open);
        summary.setOnClickListener(open);
    }
}
