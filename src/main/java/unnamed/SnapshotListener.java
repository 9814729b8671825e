/*
 * Is told of new state snapshots.
 */
package unnamed;

public interface SnapshotListener {
    void onSnapshot(StateSnapshot snapshot);
}
