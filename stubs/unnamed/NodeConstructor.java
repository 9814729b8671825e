/*
 * Stand-in for a node factory.
 */
package unnamed;

public interface NodeConstructor {
    bg3 create();
}
