/*
 * Stand-in for a node factory.
 */
package unnamed;

public interface NodeConstructor {
    LayoutNode create();
}
