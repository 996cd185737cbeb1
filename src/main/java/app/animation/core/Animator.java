package app.animation.core;

import android.view.View;

/**
 * A session's public surface; create makes one from its spec and config.
 */
public abstract class Animator {

    /**
     * Always returns a WebAdSession, and callers may cast the result to it.
     */
    public static Animator create(TransitionSpec spec, AdSessionConfig config) {
        return new WebAdSession(spec, config);
    }

    public abstract void start();

    public abstract void start(View view);

    public abstract void stop();

    public abstract void stop(View view);
}
