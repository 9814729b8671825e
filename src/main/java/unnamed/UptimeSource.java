/*
 * The monotonic clock (time since boot) that a runtime is created with.
 */
package unnamed;

public final class UptimeSource {
}
