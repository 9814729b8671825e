/*
 * The app-wide cache, sized in entries (1022).
 */
package unnamed;

public final class SharedCache {
    public final int capacity;

    public SharedCache(int capacity) {
        this.capacity = capacity;
    }
}
