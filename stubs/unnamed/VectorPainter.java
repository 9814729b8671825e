/*
 * Stand-in for VectorPainter: paints an image vector (ImageVectorBuilder).
 */
package unnamed;

public final class VectorPainter extends PainterHandle {
    public final ImageVectorBuilder image;

    public VectorPainter(ImageVectorBuilder image) {
        this.image = image;
    }
}
