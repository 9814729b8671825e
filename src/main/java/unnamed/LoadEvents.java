/*
 * Load events of a media source.
 */
package unnamed;

public final class LoadEvents {
    public static final class Event {
    }
}
