/*
 * The registered listener entries.
 */
package unnamed;

public final class ListenerRegistry {
    /**
     * Copy-on-write, so iterating entries while another thread registers sees a stable snapshot
     * without locking.
     */
    public final java.util.List<ListenerEntry> entries = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void register(ListenerEntry entry) {
        entries.add(entry);
    }
}
