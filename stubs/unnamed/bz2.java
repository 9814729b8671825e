/*
 * Stand-in for an image-vector cache entry: the image (a) and the configurations it depends on.
 */
package unnamed;

public final class bz2 {
    public final zy2 a;
    public final int configurations;

    public bz2(zy2 image, int configurations) {
        this.a = image;
        this.configurations = configurations;
    }
}
