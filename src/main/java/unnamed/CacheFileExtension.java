/*
 * The file types an animation is cached as, with their file name extensions.
 */
package unnamed;

public enum CacheFileExtension {
    ZIP(".zip"),
    GZIP(".gz"),
    JSON(".json");

    public final String extension;

    CacheFileExtension(String extension) {
        this.extension = extension;
    }
}
