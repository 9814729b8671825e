/*
 * Where a collector hands its values on.
 */
package unnamed;

public interface ValueSink {
}
