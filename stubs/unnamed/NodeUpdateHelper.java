/*
 * Stand-in for the key-hash update of a node: sets the hash, then applies the action.
 */
package unnamed;

public final class NodeUpdateHelper {
    private NodeUpdateHelper() {
    }

    public static void setHashAndApply(int hash, ComposerHost composer, NodeSetter setter, ComposerHost applier, NodeAction action) {
        NodeUpdater.set(composer, setter, hash);
        NodeUpdater.apply(applier, action);
    }
}
