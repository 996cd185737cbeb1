/*
 * Holds the fixed settings for an ad session in one of two modes: backed by a WebView, or driven
 * by a list of VerificationScript entries plus a custom data string. The two static factories are
 * the only way to build one. Each first passes its arguments, with decoded messages, to
 * argument-check calls, then calls the private constructor, which picks the mode from whether a
 * script list was given. The getters expose the stored values; the script list is exposed
 * read-only.
 */
package app.animation.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.deviceutil.Preconditions;
import runtime.reflect.ReflectionInvoker;
import runtime.strings.StringDecryptor;

public final class AdSessionConfig {
    private final StringPair identity;
    /**
     * The config's own copy of the caller's scripts; it stays empty in WEBVIEW mode.
     */
    private final List scripts = new ArrayList();
    private final WebView webView;
    private final String customData;
    private final AdSessionMode mode;
    private final String version;

    private AdSessionConfig(StringPair identity, WebView webView, String customData, List<VerificationScript> scripts, String version) {
        this.identity = identity;
        this.webView = webView;
        this.customData = customData;
        // A null list is the only thing that selects WEBVIEW: forWebView always passes null here,
        // while an empty but non-null list still gives SCRIPTS.
        if (scripts != null) {
            // addAll copies the element references, so later changes to the caller's list do not
            // reach this config.
            this.scripts.addAll(scripts);
            this.mode = AdSessionMode.SCRIPTS;
        } else {
            this.mode = AdSessionMode.WEBVIEW;
        }
        this.version = version;
    }

    public static AdSessionConfig forWebView(StringPair identity, WebView webView, String version) {
        ReflectionInvoker.obfuscate(178, null, new Object[]{identity, StringDecryptor.decryptString("eee7489d788e8d16ec1bd8ee82f56830")});
        ReflectionInvoker.obfuscate(179, null, new Object[]{webView, StringDecryptor.decryptString("4fdd7d10ed92fd78bb062868912b9407")});
        // version is optional; only a non-null value is passed to the length call, with a limit of
        // 256.
        if (version != null) {
            ReflectionInvoker.obfuscate(180, null, new Object[]{version, 256, StringDecryptor.decryptString("4de603c76fc1483c65b0888f7d0e8fab7372a864f3833e990e26724b9d8d8ead352c6f9db2359777239b6a80cf79193deb2677bf07caa4535f994314aa1cc1f6")});
        }
        return new AdSessionConfig(identity, webView, null, null, version);
    }

    /**
     * Passes identity, customData and scripts to Preconditions.checkNotNull, and a non-null
     * version to checkMaxLength with 256, each with its own decoded message, then builds a
     * SCRIPTS-mode config with no WebView.
     */
    public static AdSessionConfig forScripts(StringPair identity, String customData, List<VerificationScript> scripts, String version) {
        Preconditions.checkNotNull(identity, StringDecryptor.decryptString("eee7489d788e8d16ec1bd8ee82f56830"));
        Preconditions.checkNotNull(customData, StringDecryptor.decryptString("d23b616edd46e9a3becb3cbdfb1c44748fcbf949229d5e56f8e8501bac4b8dab"));
        Preconditions.checkNotNull(scripts, StringDecryptor.decryptString("27d60bc6637092d8fef9bcd3c5b75fe012cb57202a37784314e721de50b4b2483c69b885e987e31a4d9885f7cf5e80af"));
        if (version != null) {
            Preconditions.checkMaxLength(version, 256, StringDecryptor.decryptString("4de603c76fc1483c65b0888f7d0e8fab7372a864f3833e990e26724b9d8d8ead352c6f9db2359777239b6a80cf79193deb2677bf07caa4535f994314aa1cc1f6"));
        }
        return new AdSessionConfig(identity, null, customData, scripts, version);
    }

    public StringPair getIdentity() {
        return identity;
    }

    public List<VerificationScript> getScripts() {
        // Callers get a read-only view, so they cannot change the owned list.
        return Collections.unmodifiableList(scripts);
    }

    public WebView getWebView() {
        return webView;
    }

    public String getVersion() {
        return version;
    }

    public String getCustomData() {
        return customData;
    }

    public AdSessionMode getMode() {
        return mode;
    }
}
