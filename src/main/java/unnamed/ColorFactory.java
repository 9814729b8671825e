/*
 * Builds packed colours from ARGB values.
 */
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    // Moves the 32-bit ARGB value into the upper half; the lower half 0 marks the sRGB space.
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
