/*
 * A camera image reader: its surface, frame size and format, and the frames it has received.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderHandle extends ReleasableResource {
    int getWidth();

    int getHeight();

    int getMaxImages();

    int getImageFormat();

    Surface getSurface();

    CameraImage acquireNextImage();

    CameraImage acquireLatestImage();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);
}
