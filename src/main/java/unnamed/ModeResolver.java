/*
 * Picks the connection mode: DIRECT when a direct URL is configured, else FALLBACK.
 */
package unnamed;

public final class ModeResolver {
    public static final ModeRegistry registry = new ModeRegistry();

    private ModeResolver() {
    }

    public static ConnectionMode activeMode(AppConfig config) {
        return config.directConfig != null && config.directConfig.url != null ? ConnectionMode.DIRECT : ConnectionMode.FALLBACK;
    }
}
