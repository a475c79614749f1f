/*
 * The final wizard page, showing the about HTML built with the display name from ConfigLoader. It
 * gets its AppConfig from the App application object and caches it after the first call made while
 * attached. getAppInfo exposes that config to BaseFragment.
 */
package app.ui.wizard;

import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;
import app.core.base.AppBuildInfo;
import app.core.base.page.PageContext;
import app.fragments.BaseFragment;
import app.main.App;
import app.main.ConfigLoader;
import app.ui.keyboard.html.KeyboardHtmlPages;

public class ReadyFragment extends BaseFragment {

    private AppConfig config;

    public static ReadyFragment create() {
        return new ReadyFragment();
    }

    // region Helpers
    private ConfigLoader getConfigLoader() {
        // Requires the fragment to be attached, since it reads the application context from the
        // activity.
        return ((App) getActivity().getApplicationContext()).getConfigLoader();
    }
    // endregion

    // region Overridden
    @Override
    protected AppBuildInfo getAppInfo() {
        return this.getConfig();
    }

    @Override
    protected void loadPage() {
        String displayName = getConfigLoader().getDisplayName();
        String html = new KeyboardHtmlPages(this.getConfig(), PageContext.APP).buildAboutPage(displayName);

        this.getWebView().load(html);
    }
    // endregion

    protected AppConfig getConfig() {
        // Returns null when called before attachment and nothing is cached yet; once cached, the
        // config is kept even after detachment.
        FragmentActivity activity = getActivity();
        if (this.config == null && activity != null) {
            this.config = ((App) getActivity().getApplicationContext()).getConfig();
        }
        return this.config;
    }
}
