/*
 * Stand-in for the runtime exception of a failed resource load and of an uninitialized property.
 */
package unnamed;

public final class ft0 extends RuntimeException {
    public ft0(String message, Throwable cause) {
        super(message, cause);
    }

    public ft0(String message) {
        super(message);
    }
}
