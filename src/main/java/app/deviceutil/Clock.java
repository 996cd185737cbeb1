package app.deviceutil;

public final class Clock {

  /**
   * The current time in milliseconds.
   */
  public static double now() {
    // Whole milliseconds since the epoch, widened to double, stay exact because they are far below
    // 2^53.
    return System.currentTimeMillis();
  }
}
