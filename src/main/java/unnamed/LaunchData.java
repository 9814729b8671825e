/*
 * Configured launch data; without it, the launching intent's link is used.
 */
package unnamed;

public final class LaunchData {
}
