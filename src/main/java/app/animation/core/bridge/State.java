package app.animation.core.bridge;

/**
 * Declared in the order IDLE, PROGRESS, LOADED; reordering them changes each ordinal.
 */
public enum State {
    IDLE,
    PROGRESS,
    LOADED
}
