/*
 * Marks a source of components, such as one that loads them through a class loader.
 */
package unnamed;

public interface ComponentSource {
}
