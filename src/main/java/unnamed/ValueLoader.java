/*
 * Loads the value of a cache entry by its key.
 */
package unnamed;

public interface ValueLoader {
}
