/*
 * Gates startup on a version key: the key is validated against a pattern and reported, and then
 * its leading number is compared with the leading number of the built-in version. The first start
 * whose numbers match sets the started flag and initializes four components with the given
 * Context. Later matching starts skip that setup and just return true. A mismatch returns false
 * without touching the flag.
 */
package app.webview.core;

import android.content.Context;

import app.webview.core.script.AppContextProvider;
import measurement.sdk.library.internal.core.registry.ZoomSettings;
import webview.script.ScreenStateMonitor;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

public class SdkSetup {

    /**
     * Written only through setStarted and read by isStarted; start uses it so the component setup
     * runs once per instance.
     */
    private boolean started;
    private boolean trackingEnabled;
    private boolean debugMode;
    private boolean strictMode;
    private boolean loggingEnabled;

    String getVersion() {
        return StringDecryptor.decryptString("900991c36485d4e230b4e8a7185c2356");
    }

    void setStarted(boolean started) {
        this.started = started;
    }

    boolean matchesVersion(final String version) {
        // Both versions go through parseMajorVersion, so a badly formatted key throws
        // IllegalArgumentException instead of returning false.
        return (parseMajorVersion(getVersion()) == parseMajorVersion(version));
    }

    boolean start(final String key, final Context context) {
        // Runs before the version comparison, so every key is validated and reported even when it
        // later fails to match.
        checkAndReport(key, context);
        if (matchesVersion(key)) {
            if (!isStarted()) {
                setStarted(true);
                // First successful start: initialize the dependent components
                ReflectionInvoker.obfuscate(213, (ZoomSettings) ReflectionInvoker.obfuscate(212, null, null),
                        new Object[]{context});
                ReflectionInvoker.obfuscate(215, (ScreenStateMonitor) ReflectionInvoker.obfuscate(214, null, null),
                        new Object[]{context});
                ReflectionInvoker.obfuscate(216, null, new Object[]{context});
                ReflectionInvoker.obfuscate(218, (AppContextProvider) ReflectionInvoker.obfuscate(217, null, null),
                        new Object[]{context});
            }
            return true;
        } else {
            return false;
        }
    }

    private void checkAndReport(String key, Context context) {
        validateKeyFormat(key);
        ReflectionInvoker.obfuscate(210, null,
                new Object[]{context,
                StringDecryptor.decryptString("fe4e5afe896e922bd3fea1a42cebc7d715ee196d2239c15cd544244a7dd1832eafa06ed68390acda9ad95ae721bc2a6b")});
    }

    private void validateKeyFormat(String key) {
        ReflectionInvoker.obfuscate(211, null,
                new Object[]{key,
                StringDecryptor.decryptString("585f97fd52c1be9a8973630dc9fbb4fd6bd77bd5325a458d1968c0135943636f")});
        // A key that fails the pattern throws, with the key appended to the message.
        if (!key.matches(StringDecryptor.decryptString("5f126fc5834ca6e863deb3a79f3275b8298570fdec36249abbe635405458c5c8"))) {
            throw new IllegalArgumentException(
                    StringDecryptor.decryptString("46e8671906e71e9d068f40ff565ea7c07f574e77f600abde9c4711aff2d5f752") + key);
        }
    }

    int parseMajorVersion(final String version) {
        validateKeyFormat(version);
        // Because of the limit of 2, only the text before the first separator is parsed. If that
        // text is not a decimal int, Integer.parseInt throws NumberFormatException.
        return Integer.parseInt(version.split(StringDecryptor.decryptString("d72c40acb0a491e50ddbc45b9752f6e6"), 2)[0]);
    }

    boolean isStarted() {
        return started;
    }
}
