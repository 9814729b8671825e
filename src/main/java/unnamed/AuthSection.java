/*
 * The Google sign-in section of the sign-in settings.
 */
package unnamed;

public final class AuthSection {
    public AuthDetails details;
}
