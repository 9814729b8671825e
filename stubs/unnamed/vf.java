/*
 * Stand-in for ImageBitmap: an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class vf {
    public final Bitmap bitmap;

    public vf(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
