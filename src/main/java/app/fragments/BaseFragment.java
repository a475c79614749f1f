package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.core.base.AppBuildInfo;
import app.main.App;
import app.platform.builder.lib.common.html.HtmlPageBase;
import app.ui.PageView;

/**
 * A page of the app. By default it shows a web view and loads its page once the view exists;
 * a page with its own views overrides onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    private PageView webView;

    protected AppConfig getApp() {
        return ((App) requireActivity().getApplication()).getConfig();
    }

    protected AppBuildInfo getAppInfo() {
        return getApp();
    }

    public int getScreenId() {
        return 0;
    }

    protected void loadPage() {
    }

    /**
     * An action sent by the page; a page without actions ignores it.
     */
    protected void handleAction(String action) {
    }

    public void refreshPage() {
        loadPage();
    }

    protected PageView getWebView() {
        return webView;
    }

    protected String getLocalizedString(String id) {
        return HtmlPageBase.getString(id);
    }

    protected void showMessage(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new PageView(requireContext(), this::handleAction);
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPage();
    }
}
