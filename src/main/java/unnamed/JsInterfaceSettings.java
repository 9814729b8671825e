/*
 * The WebToNativeInterface bridge: whether it is limited to URLs, and the URL pattern it allows.
 */
package unnamed;

public final class JsInterfaceSettings {
    public Boolean enabled;
    public String urlPattern;
}
