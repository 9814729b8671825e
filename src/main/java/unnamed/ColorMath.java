/*
 * Turns a packed colour back into an ARGB int.
 */
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static int toArgb(long color) {
        return (int)(color >>> 32);
    }
}
