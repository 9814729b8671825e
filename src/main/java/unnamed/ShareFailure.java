/*
 * A share that failed, with its code and a message for the page.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ShareFailure extends ShareOutcome {
    public final ShareErrorCode code;
    public final String message;
    public final List<String> warnings = Collections.emptyList();

    public ShareFailure(ShareErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
