/*
 * Two roles: the merged pointer changes of one input event (keyed by pointer id), and a camera
 * image reader over a platform ImageReader, whose frames it hands out as CameraImages.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * The two constructors fill separate fields: the reader methods need the ImageReader constructor,
 * since with the other one reader is null. Frames come back wrapped in a CameraImage that reads
 * its size from the platform Image on each call and hands out that same Image.
 */
public final class CompositeTarget implements ImageReaderHandle {
    public LongKeyedMap changes;
    public PointerEventBatch event;
    private ImageReader reader;

    public CompositeTarget(LongKeyedMap changes, PointerEventBatch event) {
        this.changes = changes;
        this.event = event;
    }

    public CompositeTarget(ImageReader reader) {
        this.reader = reader;
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public int getMaxImages() {
        return reader.getMaxImages();
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public CameraImage acquireNextImage() {
        return frame(reader.acquireNextImage());
    }

    public CameraImage acquireLatestImage() {
        // acquireLatestImage drops older queued frames, while acquireNextImage takes the oldest;
        // both give null when no frame is ready, and frame passes that null through.
        return frame(reader.acquireLatestImage());
    }

    public void clearOnImageAvailableListener() {
        reader.setOnImageAvailableListener(null, null);
    }

    public void close() {
        reader.close();
    }

    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        // The platform callback runs on the calling thread's looper, as the handler is null, then
        // hops to the executor and passes this wrapper, not the platform reader.
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    private static CameraImage frame(Image image) {
        return image == null ? null : new CameraImage() {
            public int getWidth() {
                return image.getWidth();
            }

            public int getHeight() {
                return image.getHeight();
            }

            public Image getImage() {
                return image;
            }
        };
    }
}
