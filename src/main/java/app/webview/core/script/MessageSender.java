package app.webview.core.script;

import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each send loads one javascript: URL into the WebView that calls the function named after the
 * send, with its arguments written as JSON. A null WebView gets nothing.
 */
public final class MessageSender {
    private static final MessageSender INSTANCE = new MessageSender();

    private MessageSender() {
    }

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void sendZoom(WebView webView, float zoom) {
        call(webView, "sendZoom", zoom);
    }

    public void sendJson(WebView webView, JSONObject json) {
        call(webView, "sendJson", json);
    }

    public void sendPageInfo(WebView webView, String sessionId, JSONObject info, JSONObject data) {
        call(webView, "sendPageInfo", sessionId, info, data);
    }

    public void sendEvent(WebView webView, String name, JSONObject data) {
        call(webView, "sendEvent", name, data);
    }

    public void sendState(WebView webView, String state) {
        call(webView, "sendState", state);
    }

    public void pause(WebView webView) {
        call(webView, "pause");
    }

    public void resume(WebView webView) {
        call(webView, "resume");
    }

    private void call(WebView webView, String function, Object... args) {
        // A null WebView gets no call and raises no error.
        if (webView == null) {
            return;
        }
        // JSONArray writes each argument as JSON, and cutting off the outer brackets leaves the
        // argument list. For example, "click" and null give ("click",null), and no arguments give
        // ().
        String json = new JSONArray(Arrays.asList(args)).toString();
        webView.loadUrl("javascript:" + function + "(" + json.substring(1, json.length() - 1) + ")");
    }
}
