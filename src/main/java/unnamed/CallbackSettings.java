/*
 * The configured callbacks: their list.
 */
package unnamed;

public final class CallbackSettings {
    public ListSettings data;
}
