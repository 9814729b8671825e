/*
 * The share was dropped before anything opened, because the screen was closing.
 */
package unnamed;

public final class ShareCancelled extends ShareOutcome {
    public static final ShareCancelled INSTANCE = new ShareCancelled();

    private ShareCancelled() {
    }
}
