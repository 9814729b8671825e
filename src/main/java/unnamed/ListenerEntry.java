/*
 * A registered listener; events reach it only while it is active.
 */
package unnamed;

public final class ListenerEntry {
    public final java.util.concurrent.atomic.AtomicBoolean active = new java.util.concurrent.atomic.AtomicBoolean(true);
    public final EventListener listener;

    public ListenerEntry(EventListener listener) {
        this.listener = listener;
    }
}
