/*
 * Buffer events of a media source.
 */
package unnamed;

public final class BufferEvents {
    public static final class Event {
    }
}
