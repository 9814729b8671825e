/*
 * Passkey support: whether the page is told, and the message shown where passkeys are not supported.
 */
package unnamed;

public final class PasskeyConfig {
    public Boolean enabled;
    public String fallbackMessage;
}
