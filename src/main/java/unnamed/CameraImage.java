/*
 * One camera frame: its size and the platform image that holds its planes and timestamp.
 */
package unnamed;

import android.media.Image;

public interface CameraImage {
    int getWidth();

    int getHeight();

    Image getImage();
}
