/*
 * The data of a successful availability check.
 */
package unnamed;

public final class AvailabilityData {
}
