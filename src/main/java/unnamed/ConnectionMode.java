/*
 * How the app reaches its site: straight at the direct URL, or through the fallback.
 */
package unnamed;

public enum ConnectionMode {
    DIRECT,
    FALLBACK
}
