/*
 * The splash's theme entry of the configuration; a new one parses the gradient again.
 */
package unnamed;

public final class SplashTheme {
}
