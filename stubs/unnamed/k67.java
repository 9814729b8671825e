/*
 * Stand-in for VectorPainter: paints an image vector (zy2).
 */
package unnamed;

public final class k67 extends PainterHandle {
    public final zy2 image;

    public k67(zy2 image) {
        this.image = image;
    }
}
