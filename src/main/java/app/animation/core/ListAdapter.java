package app.animation.core;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

import app.animation.core.bridge.WebBridge;
import app.webview.core.script.AppContextProvider;

/**
 * The bridge of script mode: it makes its own WebView and loads the script content, then each
 * verification script, into it.
 */
public class ListAdapter extends WebBridge {
    private final List<VerificationScript> scripts;
    private final String scriptContent;

    public ListAdapter(List<VerificationScript> scripts, String scriptContent) {
        this.scripts = scripts;
        this.scriptContent = scriptContent;
    }

    @Override
    public void onReady() {
        // AppContextProvider.init must run before this, or the context passed to WebView here is
        // null.
        Context context = AppContextProvider.getInstance().getContext();
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        attachWebView(webView);
        // The order matters: the script content is loaded first, then one script tag per
        // verification script, in list order.
        webView.loadUrl("javascript:" + scriptContent);
        for (VerificationScript script : scripts) {
            // JSONObject.quote turns the URL into a JavaScript string literal with slashes
            // escaped, e.g. "https:\/\/example.com\/v.js".
            webView.loadUrl("javascript:(function(){var s=document.createElement('script');s.src="
                    + JSONObject.quote(script.getUrl().toString())
                    + ";document.body.appendChild(s);})()");
        }
    }
}
