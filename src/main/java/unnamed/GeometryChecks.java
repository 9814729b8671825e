/*
 * Reports a bad size or offset.
 */
package unnamed;

public final class GeometryChecks {
    private GeometryChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
