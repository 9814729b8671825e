/*
 * Stand-in for check(false) { message }: throws IllegalStateException.
 */
package unnamed;

public final class v33 {
    private v33() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
