/*
 * A value sink backed by a channel.
 */
package unnamed;

public final class ValueSinkImpl implements ValueSink {
    public final SinkChannel channel = new SinkChannel();
}
