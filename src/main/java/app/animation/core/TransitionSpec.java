package app.animation.core;

import org.json.JSONObject;

import app.deviceutil.Preconditions;
import app.deviceutil.ScreenJson;

/**
 * Which side owns the impression and which the events of a session.
 */
public final class TransitionSpec {
    private final AnimationState impression;
    private final AnimationState events;

    private TransitionSpec(AnimationState impression, AnimationState events) {
        this.impression = impression;
        this.events = events;
    }

    /**
     * Only impression is checked, so it must be NATIVE or WEB; events is not checked and may be
     * null or UNKNOWN.
     */
    public static TransitionSpec create(AnimationState impression, AnimationState events) {
        Preconditions.checkNotNull(impression, "Impression state is null");
        Preconditions.checkNotUnknown(impression);
        return new TransitionSpec(impression, events);
    }

    public boolean isSupported() {
        return impression == AnimationState.NATIVE;
    }

    public boolean isEnabled() {
        return events == AnimationState.NATIVE;
    }

    /**
     * For NATIVE and WEB this gives {"impression":"NATIVE","events":"WEB"}, which a new session
     * sends through sendJson.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        ScreenJson.putValue(json, "impression", impression);
        ScreenJson.putValue(json, "events", events);
        return json;
    }
}
