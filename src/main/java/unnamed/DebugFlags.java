/*
 * Whether the app runs as a debug build; MainActivity sets it from the app's debuggable flag.
 */
package unnamed;

public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
