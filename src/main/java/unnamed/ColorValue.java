/*
 * Packed colour constants in the Compose colour layout (sRGB ARGB in the upper 32 bits).
 */
package unnamed;

public final class ColorValue {
    public static final long PRIMARY_TINT = 0xFFFFFFFF00000000L;
    public static final long SECONDARY_TINT = 0xFF00000000000000L;

    private ColorValue() {
    }
}
