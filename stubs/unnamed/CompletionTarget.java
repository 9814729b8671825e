/*
 * Stand-in for CameraX's ImageProxy: one camera frame, its picture as a bitmap; closing it lets
 * the camera deliver the next frame.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CompletionTarget {
    public final Bitmap bitmap;
    private Runnable onClose;

    CompletionTarget(Bitmap bitmap, Runnable onClose) {
        this.bitmap = bitmap;
        this.onClose = onClose;
    }

    // A frame is closed once.
    public void close() {
        if(onClose != null) {
            onClose.run();
            onClose = null;
        }
    }
}
