/*
 * Provides one value on request.
 */
package unnamed;

public interface ValueProvider<T> {
    T get();
}
