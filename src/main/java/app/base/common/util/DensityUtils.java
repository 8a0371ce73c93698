/*
 * Pixel helpers.
 */
package app.base.common.util;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** A dimension already in pixels as a whole pixel size, rounded to the nearest pixel. */
    public static int toPixelSize(float pixels) {
        return Math.round(pixels);
    }
}
