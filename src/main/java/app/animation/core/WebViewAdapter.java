package app.animation.core;

import android.webkit.WebView;

import app.animation.core.bridge.WebBridge;

/**
 * The bridge of web view mode: it talks to the WebView that the config holds.
 */
public class WebViewAdapter extends WebBridge {

    /**
     * The WebView is attached when the adapter is built, and nothing is loaded into it here.
     */
    public WebViewAdapter(WebView webView) {
        attachWebView(webView);
    }
}
