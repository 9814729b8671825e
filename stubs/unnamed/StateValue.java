/*
 * Stand-in for Compose's State: a value that composable bodies read.
 */
package unnamed;

public interface StateValue {
    Object getValue();
}
