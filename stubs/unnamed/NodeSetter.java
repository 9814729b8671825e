/*
 * Stand-in for a node property setter: (node, value).
 */
package unnamed;

public interface NodeSetter {
    void set(LayoutNode node, Object value);
}
