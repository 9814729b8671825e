/*
 * Stand-in for an image-vector cache entry: the image; the configurations it depends on are not kept.
 */
package unnamed;

public final class ImageVectorEntry {
    public final ImageVectorBuilder imageVector;

    public ImageVectorEntry(ImageVectorBuilder image, int configurations) {
        this.imageVector = image;
    }
}
