/*
 * Stand-in for a LayoutNode's modifier node chain: d is its outer coordinator.
 */
package unnamed;

public final class NodeChain {
    public Object d = new b43();
}
