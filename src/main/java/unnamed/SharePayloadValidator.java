/*
 * Checks a share payload: it needs text, a url or an image.
 */
package unnamed;

public final class SharePayloadValidator {
    private SharePayloadValidator() {
    }

    // Null means the payload is valid.
    public static ShareErrorCode validate(SharePayload payload) {
        return blank(payload.text) && blank(payload.url) && blank(payload.image) ? ShareErrorCode.EMPTY_PAYLOAD : null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
