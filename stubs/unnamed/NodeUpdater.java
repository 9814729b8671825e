/*
 * Stand-in for Compose's Updater: a setter runs when the node is new or its value changed.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposerHost composer, NodeSetter setter, Object value) {
        ComposerHostImpl host = (ComposerHostImpl)composer;
        if(host.changed(value)) {
            setter.set(host.currentNode(), value);
        }
    }

    public static void apply(ComposerHost composer, NodeAction action) {
        action.apply(((ComposerHostImpl)composer).currentNode());
    }
}
