/*
 * Stand-in for a node property setter: (node, value).
 */
package unnamed;

public interface NodeSetter {
    void set(bg3 node, Object value);
}
