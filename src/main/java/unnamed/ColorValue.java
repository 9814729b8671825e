/*
 * A colour in the Compose colour layout (sRGB ARGB in the upper 32 bits), boxed, and the packed
 * colour constants.
 */
package unnamed;

public final class ColorValue {
    public static final long PRIMARY_TINT = 0xFFFFFFFF00000000L;
    public static final long SECONDARY_TINT = 0xFF00000000000000L;
    public static final long DEFAULT_BACKGROUND = 0xFFFFFFFF00000000L;
    public static final long FALLBACK = 0xFFFFFFFF00000000L;
    // No colour: a value outside the sRGB layout.
    public static final long UNSPECIFIED = 0x10L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    // "#AARRGGBB" of a packed colour.
    public static String hex(long color) {
        return String.format("#%08X", color >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue)other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return hex(value);
    }
}
