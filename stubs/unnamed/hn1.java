/*
 * Stand-in for require(false) { message }: throws IllegalArgumentException.
 */
package unnamed;

public final class hn1 {
    private hn1() {
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
