/*
 * The fallback connection mode: its URL, and whether it is switched on.
 */
package unnamed;

public final class FallbackConfig {
    public Boolean enabled;
    public String url;
}
