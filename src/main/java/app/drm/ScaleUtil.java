/*
 * Adds an offset, multiplies, and caps the result at an upper limit.
 */
package app.drm;

public final class ScaleUtil {

  public static int scaleAndClamp(int x, int addend, int multiplier, int max) {
    // Only the upper bound is applied: x 3, addend 2, multiplier 4 and max 15 give (3+2)*4 = 20,
    // which is capped to 15.
    return Math.min((x + addend) * multiplier, max);
  }
}
