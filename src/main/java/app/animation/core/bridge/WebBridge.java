package app.animation.core.bridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.webview.core.ref.WebViewRef;
import app.animation.core.AdSessionConfig;
import app.animation.core.AdSessionLauncher;
import app.animation.core.VerificationScript;
import app.animation.core.TransitionSpec;
import app.animation.core.WebAdSession;
import app.animation.core.motion.MotionController;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

public abstract class WebBridge {

    /**
     * Starts out wrapping null, so getWebView returns null and hasWebView is false until
     * attachWebView runs or after clearWebView.
     */
    private WebViewRef webViewRef;
    private MotionController parent;
    private AdSessionLauncher child;
    private double threshold;
    /**
     * IDLE after initDefaults; sendProgress moves it to PROGRESS and sendLoaded to LOADED.
     */
    private State state;

    public WebBridge() {
        // initDefaults is public and not final, so a subclass override runs here before the
        // subclass's own fields are set.
        initDefaults();
        webViewRef = new WebViewRef(null);
    }

    /**
     * Swaps in a new wrapper; the previous wrapper is not cleared.
     */
    protected void attachWebView(WebView webView) {
        this.webViewRef = new WebViewRef(webView);
    }

    public void setParent(MotionController parent) {
        this.parent = parent;
    }

    public void setChild(AdSessionLauncher child) {
        this.child = child;
    }

    /**
     * Calling this again resets the threshold and returns state to IDLE, which re-arms sendLoaded.
     */
    public void initDefaults() {
        this.threshold = (Double) ReflectionInvoker.obfuscate(330, null, null);
        this.state = State.IDLE;
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public AdSessionLauncher getChild() {
        return child;
    }

    public MotionController getParent() {
        return parent;
    }

    public boolean hasWebView() {
        return webViewRef.get() != null;
    }

    public void clearWebView() {
        webViewRef.clear();
    }

    public void sendProgress(String type, double progress) {
        // With a threshold of 0.5, for example, progress 0.5 sends nothing and 0.6 sends; each
        // call above the threshold sends again, with no de-duplication.
        if (progress > threshold) {
            state = State.PROGRESS;
            ReflectionInvoker.obfuscate(319, ReflectionInvoker.obfuscate(318, null, null),
                    new Object[]{getWebView(), type});
        }
    }

    public void sendLoaded(String type, double progress) {
        // Fires once per arrival at LOADED: a second call is skipped until sendProgress or
        // initDefaults moves state away from LOADED.
        if (progress > threshold && state != State.LOADED) {
            state = State.LOADED;
            ReflectionInvoker.obfuscate(325, ReflectionInvoker.obfuscate(324, null, null),
                    new Object[]{getWebView(), type});
        }
    }

    public void sendMessage(String message) {
        // The third slot of the argument array is always null here.
        ReflectionInvoker.obfuscate(317, ReflectionInvoker.obfuscate(316, null, null),
                new Object[]{getWebView(), message, null});
    }

    public void sendEvent(String name, JSONObject data) {
        ReflectionInvoker.obfuscate(321, ReflectionInvoker.obfuscate(320, null, null),
                new Object[]{getWebView(), name, data});
    }

    public void pause() {
        ReflectionInvoker.obfuscate(327, ReflectionInvoker.obfuscate(326, null, null),
                new Object[]{getWebView()});
    }

    public void resume() {
        ReflectionInvoker.obfuscate(329, ReflectionInvoker.obfuscate(328, null, null),
                new Object[]{getWebView()});
    }

    public void setVisibility(boolean visible) {
        // Without a WebView nothing is sent. The local variable below shadows the state field, so
        // the field is left unchanged.
        if (hasWebView()) {
            String state = visible ? StringDecryptor.decryptString("1dadfbb7a3cfeb8c8a81964dc41b3474")
                    : StringDecryptor.decryptString("0e9f0e9f0dc41e1aaab7f37100376d69");
            ReflectionInvoker.obfuscate(323, ReflectionInvoker.obfuscate(322, null, null),
                    new Object[]{getWebView(), state});
        }
    }

    public void sendZoom(float zoom) {
        ReflectionInvoker.obfuscate(284, ReflectionInvoker.obfuscate(283, null, null),
                new Object[]{getWebView(), zoom});
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady() {
    }

    public void sendJson(TransitionSpec spec) {
        // The spec is first turned into a value by call 286, and that value is what gets sent with
        // the WebView.
        ReflectionInvoker.obfuscate(287, ReflectionInvoker.obfuscate(285, null, null),
                new Object[]{getWebView(), ReflectionInvoker.obfuscate(286, spec, null)});
    }

    /**
     * Builds an info object with fixed entries, a two-element array, a nested object of two
     * config-derived values, and an app object holding the package name, plus one optional entry.
     * It then builds a data object from the config's verification scripts and sends the WebView,
     * session id, info and data together.
     */
    public void sendPageInfo(WebAdSession session, AdSessionConfig config) {
        String sessionId = (String) ReflectionInvoker.obfuscate(288, session, null);
        JSONObject info = new JSONObject();
        ReflectionInvoker.obfuscate(289, null,
                new Object[]{info, StringDecryptor.decryptString("0c8d50f611395bf960498a82f2fcbb79"),
                StringDecryptor.decryptString("4fee4a2f44fc3bfc625b6d60a424aeba")});
        ReflectionInvoker.obfuscate(291, null,
                new Object[]{info, StringDecryptor.decryptString("5eb2fe25c01b28db04268d982d177135"),
                ReflectionInvoker.obfuscate(290, config, null)});
        ReflectionInvoker.obfuscate(293, null,
                new Object[]{info, StringDecryptor.decryptString("ce98f86bf6870c1e40c5173bc2efdeac"),
                ReflectionInvoker.obfuscate(292, null, null)});

        JSONArray values = new JSONArray();
        values.put(StringDecryptor.decryptString("1ea9e5f827003192f84f3f2b569584cf"));
        values.put(StringDecryptor.decryptString("f205b0168ec3ccde904f92043280c5b2"));
        ReflectionInvoker.obfuscate(294, null,
                new Object[]{info, StringDecryptor.decryptString("5ff632dce72703ba92ebbe429da2cc96"), values});

        JSONObject pairStrings = new JSONObject();
        ReflectionInvoker.obfuscate(297, null,
                new Object[]{pairStrings, StringDecryptor.decryptString("51431ad82e37c171298e694c56373075"),
                ReflectionInvoker.obfuscate(296, ReflectionInvoker.obfuscate(295, config, null), null)});
        ReflectionInvoker.obfuscate(300, null,
                new Object[]{pairStrings, StringDecryptor.decryptString("63571b4c60e9fde490721c0f1d8b6444"),
                ReflectionInvoker.obfuscate(299, ReflectionInvoker.obfuscate(298, config, null), null)});
        ReflectionInvoker.obfuscate(301, null,
                new Object[]{info, StringDecryptor.decryptString("53e002a8f698f62663a5d35d77c99711"), pairStrings});

        JSONObject app = new JSONObject();
        ReflectionInvoker.obfuscate(302, null,
                new Object[]{app, StringDecryptor.decryptString("0de13bd77e9a9c619d341128c738fa5e"),
                StringDecryptor.decryptString("900991c36485d4e230b4e8a7185c2356")});
        // The Context comes from a ReflectionInvoker call; if that returns null,
        // getApplicationContext throws NullPointerException.
        String packageName = ((Context) ReflectionInvoker.obfuscate(304,
                ReflectionInvoker.obfuscate(303, null, null), null))
                .getApplicationContext().getPackageName();
        ReflectionInvoker.obfuscate(305, null,
                new Object[]{app, StringDecryptor.decryptString("1ceb4005e66a051e9af15beb703b2abc"), packageName});
        ReflectionInvoker.obfuscate(306, null,
                new Object[]{info, StringDecryptor.decryptString("4fee4a2f44fc3bfc625b6d60a424aeba"), app});

        // The extra entry is added only when the config value is non-null, so info may lack this
        // key.
        if (ReflectionInvoker.obfuscate(307, config, null) != null) {
            ReflectionInvoker.obfuscate(309, null,
                    new Object[]{info,
                    StringDecryptor.decryptString("e788fb6e2168f1974f59d7b485a52df3982e18acf2b0805898175a75078ff502"),
                    ReflectionInvoker.obfuscate(308, config, null)});
        }

        // One put per verification script, keyed and valued by two calls on that script; an empty
        // list leaves data empty, and a null list makes the for-each throw NullPointerException.
        JSONObject data = new JSONObject();
        for (VerificationScript resource : (List<VerificationScript>) ReflectionInvoker.obfuscate(310, config, null)) {
            ReflectionInvoker.obfuscate(313, null,
                    new Object[]{data, ReflectionInvoker.obfuscate(311, resource, null),
                    ReflectionInvoker.obfuscate(312, resource, null)});
        }

        ReflectionInvoker.obfuscate(315, ReflectionInvoker.obfuscate(314, null, null),
                new Object[]{getWebView(), sessionId, info, data});
    }
}
