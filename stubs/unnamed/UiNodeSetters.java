/*
 * Stand-in for ComposeUiNode's constructor and setters.
 */
package unnamed;

public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> node.measurePolicy = value;
    // Nothing reads a node's locals or key hash, so these keep nothing.
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> { };
    public static final NodeSetter SET_KEY_HASH = (node, value) -> { };
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.modifier = (ModifierElement)value;
    // Nodes here are never deactivated, so there is nothing to check before they take the hash.
    public static final NodeAction APPLY_KEY_HASH = node -> { };

    private UiNodeSetters() {
    }
}
