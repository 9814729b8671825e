/*
 * Handles wallet-save links.
 */
package unnamed;

public final class WalletHandler {
}
