package app.animation.core;

/**
 * TransitionSpec.create refuses UNKNOWN for the impression side, but events may take any value.
 */
public enum AnimationState {
    NATIVE,
    WEB,
    UNKNOWN
}
