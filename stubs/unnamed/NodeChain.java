/*
 * Stand-in for a LayoutNode's modifier node chain: its outer coordinator.
 */
package unnamed;

public final class NodeChain {
    public final NodeCoordinator outerCoordinator = new NodeCoordinator();
}
