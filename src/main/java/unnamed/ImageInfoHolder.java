/*
 * The info of a camera frame.
 */
package unnamed;

public final class ImageInfoHolder {
    public final ImageMetadata metadata;

    public ImageInfoHolder(ImageMetadata metadata) {
        this.metadata = metadata;
    }
}
