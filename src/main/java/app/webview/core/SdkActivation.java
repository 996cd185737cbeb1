package app.webview.core;

import android.content.Context;

/**
 * The public way to activate the library; its rules are SdkSetup's.
 */
public final class SdkActivation {
    /**
     * There is one shared setup, so activate and isActive always see the same state.
     */
    private static final SdkSetup SETUP = new SdkSetup();

    private SdkActivation() {
    }

    public static boolean activate(String version, Context context) {
        return SETUP.start(version, context);
    }

    public static boolean isActive() {
        return SETUP.isStarted();
    }
}
