/*
 * A reusable text buffer of a pool.
 */
package unnamed;

public final class PooledBuffer {
    public final StringBuilder text = new StringBuilder();

    public void clear() {
        text.setLength(0);
    }
}
