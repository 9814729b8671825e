/*
 * The request type of a ValueFactory.
 */
package unnamed;

public final class StreamRequest {
}
