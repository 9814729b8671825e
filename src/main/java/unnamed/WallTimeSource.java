/*
 * The wall clock (time of day) that a runtime is created with.
 */
package unnamed;

public final class WallTimeSource {
}
