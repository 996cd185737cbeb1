/*
 * Immutable pair of strings, built only through create. create hands each value, with its own
 * decoded message, to an indexed ReflectionInvoker call before calling the private constructor.
 */
package app.animation.core;

import runtime.reflect.ReflectionInvoker;
import runtime.strings.StringDecryptor;

/**
 * AdSessionConfig stores one of these as its identity; the values are kept and returned unchanged.
 */
public class StringPair {
    private final String first;
    private final String second;

    private StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static StringPair create(String first, String second) {
        ReflectionInvoker.obfuscate(181, null,
                new Object[]{first,
                        StringDecryptor.decryptString("46f19659ce2e3cee3bcf5c9542ccebcea6f003524e39ab1643b3dbb3f5dd1a12")});
        ReflectionInvoker.obfuscate(182, null,
                new Object[]{second,
                        StringDecryptor.decryptString("25ce3c22e3b212d27b8eba3878ed0cb9e810d1f6ebf7d5053879ac8d3d99b312")});
        return new StringPair(first, second);
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
