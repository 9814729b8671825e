/*
 * Fetches an animation file from the network.
 */
package unnamed;

public interface AnimationFetcher {
}
