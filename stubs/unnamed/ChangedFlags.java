/*
 * Stand-in for Compose's updateChangedFlags: a restarted body gets the force bit, so it runs again.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags | 1;
    }
}
