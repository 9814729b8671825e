/*
 * A JSON value that is not of the asked form.
 */
package unnamed;

public final class JsonFormatException extends RuntimeException {
    public JsonFormatException(String message) {
        super(message);
    }
}
