/*
 * Stand-in for BitmapPainter.
 */
package unnamed;

/**
 * Only keeps the image here, whereas Compose's BitmapPainter also draws it.
 */
public final class BitmapPainter extends PainterHandle {
    public final ImageBitmap image;

    public BitmapPainter(ImageBitmap image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + image.bitmap.getWidth() + "x" + image.bitmap.getHeight() + ")";
    }
}
