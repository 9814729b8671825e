/*
 * The login domains: links that match a rule open on the login route.
 */
package unnamed;

public final class LoginDomainConfig {
    public java.util.List<LoginDomainRule> rules;
}
