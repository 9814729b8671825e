/*
 * A camera frame given its own size and image info (tags and timestamp).
 */
package unnamed;

import android.media.Image;
import android.util.Size;

public final class ResizedImage implements CameraImage {
    public final CameraImage frame;
    public final Size size;
    public final ImageInfoHolder info;

    public ResizedImage(CameraImage frame, Size size, ImageInfoHolder info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    public int getWidth() {
        return size.getWidth();
    }

    public int getHeight() {
        return size.getHeight();
    }

    public Image getImage() {
        return frame.getImage();
    }
}
