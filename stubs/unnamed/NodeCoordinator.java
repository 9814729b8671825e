/*
 * Stand-in for a node coordinator: position is where the node sits in the root (an Offset packed
 * as two float bits); nothing measures it, so it stays where it is put.
 */
package unnamed;

public final class NodeCoordinator {
    public long position;

    // The local offset moved by the node's position.
    public long localToRoot(long local) {
        float x = Float.intBitsToFloat((int)(position >> 32)) + Float.intBitsToFloat((int)(local >> 32));
        float y = Float.intBitsToFloat((int)position) + Float.intBitsToFloat((int)local);
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
