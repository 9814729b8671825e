/*
 * How a cache loads its entries: the clock, how long an entry lives, and the loader.
 */
package unnamed;

public final class LoaderSpec {
    public final TimeSourceKind clock;
    public final int lifetime;
    public final ValueLoader loader;

    public LoaderSpec(TimeSourceKind clock, int lifetime, ValueLoader loader) {
        this.clock = clock;
        this.lifetime = lifetime;
        this.loader = loader;
    }
}
