/*
 * A packed text unit: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em) and the float value
 * in the low 32 bits.
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long rawType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int)packed);
    }
}
