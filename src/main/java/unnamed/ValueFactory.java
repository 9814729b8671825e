/*
 * Declares a source that turns a StreamRequest and a long into a StreamResult.
 */
package unnamed;

public interface ValueFactory
{
    StreamResult fetchStream(StreamRequest request, long l);
}
