/*
 * A camera frame's metadata: its capture tag, tag set and timestamp in nanoseconds.
 */
package unnamed;

public final class ImageMetadata {
    public final Object tag;
    public final TagSet tags;
    public final long timestamp;

    public ImageMetadata(Object tag, TagSet tags, long timestamp) {
        this.tag = tag;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
