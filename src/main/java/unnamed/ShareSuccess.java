/*
 * The share sheet or the platform app opened; platform is null for the system share sheet.
 */
package unnamed;

import java.util.List;

public final class ShareSuccess extends ShareOutcome {
    public final String platform;
    public final List<String> warnings;

    public ShareSuccess(String platform, List<String> warnings) {
        this.platform = platform;
        this.warnings = warnings;
    }
}
