/*
 * Why a share failed; the name goes to the page as the result's code.
 */
package unnamed;

public enum ShareErrorCode {
    FEATURE_DISABLED,
    EMPTY_PAYLOAD,
    UNKNOWN_PLATFORM,
    APP_NOT_INSTALLED,
    IMAGE_LOAD_FAILED,
    IMAGE_TOO_LARGE,
    UNSUPPORTED_COMBINATION,
    LAUNCH_FAILED
}
