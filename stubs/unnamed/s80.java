/*
 * Stand-in for BitmapPainter.
 */
package unnamed;

public final class s80 extends PainterHandle {
    public final vf image;

    public s80(vf image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + image.bitmap.getWidth() + "x" + image.bitmap.getHeight() + ")";
    }
}
