/*
 * The sign-in settings.
 */
package unnamed;

public final class AuthConfig {
    public AuthSection section;
}
