/*
 * Whether wallet-save links are taken over by the app.
 */
package unnamed;

public final class WalletOptions {
    public Boolean enabled;
}
