/*
 * The direct connection mode: the URL the app is expected to show.
 */
package unnamed;

public final class DirectConfig {
    public String url;
}
