/*
 * The result type of a ValueFactory.
 */
package unnamed;

public final class StreamResult {
}
