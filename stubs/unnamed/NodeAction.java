/*
 * Stand-in for an action applied to the current node.
 */
package unnamed;

public interface NodeAction {
    void apply(LayoutNode node);
}
