/*
 * Owns a float state that a collector writes.
 */
package unnamed;

public final class FloatStateOwner {
    public final AtomicRef floatState = new AtomicRef(0f);
}
