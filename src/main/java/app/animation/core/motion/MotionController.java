package app.animation.core.motion;

/**
 * The parent a bridge may be given; nothing of it is called.
 */
public class MotionController {
}
