/*
 * Throws IllegalStateException with the given message.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
