/*
 * A URL pattern of a login page.
 */
package unnamed;

public final class LoginDomainRule {
    public String pattern;
}
