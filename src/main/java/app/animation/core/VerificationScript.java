package app.animation.core;

import java.net.URL;

/**
 * A verification script to load in script mode: its key, where it is and its parameters.
 */
public final class VerificationScript {
    private final String key;
    private final URL url;
    private final String parameters;

    private VerificationScript(String key, URL url, String parameters) {
        this.key = key;
        this.url = url;
        this.parameters = parameters;
    }

    /**
     * Nothing is checked here, yet url must not be null because ListAdapter calls
     * getUrl().toString(). In page info, key maps to parameters, e.g. {"vendor":"params"}.
     */
    public static VerificationScript create(String key, URL url, String parameters) {
        return new VerificationScript(key, url, parameters);
    }

    public String getKey() {
        return key;
    }

    public URL getUrl() {
        return url;
    }

    public String getParameters() {
        return parameters;
    }
}
