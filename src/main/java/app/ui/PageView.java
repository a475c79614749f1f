package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.base.page.PageContext;

/**
 * The web view that shows a page. A page sends an action by setting window.location.href to it
 * (e.g. "setup-keyboard", "I-2"); the view stays on the page and hands the action on.
 */
@SuppressLint("ViewConstructor")
public class PageView extends WebView {

    public interface ActionListener {
        void onAction(String action);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PageView(Context context, ActionListener listener) {
        super(context);
        // Pages need JavaScript to set window.location.href, and runScript needs it too.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A relative action arrives resolved against the base path, so only its last part counts.
                listener.onAction(url.substring(url.lastIndexOf('/') + 1));
                // Returning true keeps the view on the current page instead of loading the action
                // as a URL.
                return true;
            }
        });
    }

    public void reset() {
        stopLoading();
        clearHistory();
    }

    public void load(String html) {
        // The trailing "/" makes a relative href such as "L-1" resolve to "<base>/L-1", from which
        // the listener gets "L-1".
        loadDataWithBaseURL(PageContext.APP.getBasePath() + "/", html, "text/html", "utf-8", null);
    }

    public void runScript(String script) {
        evaluateJavascript(script, null);
    }
}
