/*
 * Stand-in for an image-vector cache entry: the image (a); the configurations it depends on are not kept.
 */
package unnamed;

public final class bz2 {
    public final zy2 a;

    public bz2(zy2 image, int configurations) {
        this.a = image;
    }
}
