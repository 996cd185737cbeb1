package app.animation.core;

/**
 * The mode a config reports: forWebView gives WEBVIEW and forScripts gives SCRIPTS.
 */
public enum AdSessionMode {
    WEBVIEW,
    SCRIPTS
}
