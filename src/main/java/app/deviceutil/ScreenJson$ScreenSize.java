package app.deviceutil;

/**
 * A width and height in density-independent units.
 */
public final class ScreenJson$ScreenSize {
  final float width;
  final float height;

  ScreenJson$ScreenSize(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
