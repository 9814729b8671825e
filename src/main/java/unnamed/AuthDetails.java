/*
 * Google sign-in: whether it is on, its client id and audience, and its flow type.
 */
package unnamed;

public final class AuthDetails {
    public Boolean enabled;
    public String clientId;
    public String audience;
    public String flowType;
}
