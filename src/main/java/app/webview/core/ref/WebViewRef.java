package app.webview.core.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the WebView weakly, so get() returns null once the WebView is collected.
 */
public class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(WebView webView) {
        super(webView);
    }
}
