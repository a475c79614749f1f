package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.core.base.AppSettings;
import app.core.model.styles.KeyboardLayout;
import app.platform.builder.lib.common.model.layout.LayoutStyle;
import app.ui.PageView;

/**
 * A dialog that shows the items of its content list as a web page in the style of its list
 * selector; an item that links to a tag ("L-0", ...) chooses it and closes the dialog.
 */
public abstract class BaseListDialogFragment extends BaseDialogFragment {
    private final ContentList contentList = new ContentList();

    protected abstract void onSettingChosen(String tag);

    protected abstract void updateSummary();

    protected abstract String getListSelector();

    protected abstract int getListGravity();

    protected abstract int getDialogHeight();

    protected abstract int getDialogWidth();

    protected ContentList getContentList() {
        return contentList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PageView listView = new PageView(requireContext(), tag -> {
            onSettingChosen(tag);
            dismiss();
        });
        updateSummary();
        listView.load(buildPage());
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.setGravity(getListGravity());
    }

    private String buildPage() {
        AppSettings settings = getApp().getAppSettings();
        String selector = getListSelector();
        KeyboardLayout style = settings.getFontStore().get(selector);
        String rule = style == null ? ""
                : style.render(settings.getMainPage(), settings.getTheme(), LayoutStyle.SINGLE_LINE, new StringBuilder());
        return "<html><head><meta charset=\"utf-8\" /><style type=\"text/css\">" + rule + "</style></head>\n"
                + "<body class=\"" + selector.substring(selector.indexOf('.') + 1) + "\">\n"
                + String.join("", contentList) + "</body></html>";
    }

    /**
     * The items shown, as HTML.
     */
    public static class ContentList extends ArrayList<String> {
        public void addItem(String item) {
            add(item);
        }
    }
}
