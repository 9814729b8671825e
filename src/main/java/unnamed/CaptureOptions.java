/*
 * Camera options that set a capture request key; the option is its id.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOptions {
    private CaptureOptions() {
    }

    public static Object createCaptureRequestOption(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
