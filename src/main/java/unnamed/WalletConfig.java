/*
 * The wallet settings.
 */
package unnamed;

public final class WalletConfig {
    public WalletOptions options;
}
