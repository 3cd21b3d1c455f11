package health.lm.com.component_base.webview.agent;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Lets a web screen hear about its page loads: the screen registers a ViewClient right after it
 * is set up, and WebAcitivity passes its WebView's page events to it.
 */
public class AgentHelper {

    /** Page events of the web screen's WebView. */
    public interface ViewClient {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        /** Told about every navigation; the WebView then loads it. */
        void shouldOverrideUrlLoading(WebView view, String url);
    }

    private static final AgentHelper INSTANCE = new AgentHelper();

    private ViewClient viewClient;

    private AgentHelper() {
    }

    public static AgentHelper getInstance() {
        return INSTANCE;
    }

    public void setViewClient(ViewClient viewClient) {
        this.viewClient = viewClient;
    }

    public ViewClient getViewClient() {
        return viewClient;
    }
}
