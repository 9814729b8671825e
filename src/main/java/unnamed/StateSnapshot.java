/*
 * A snapshot of state.
 */
package unnamed;

public interface StateSnapshot {
}
