/*
 * Loads emoji metadata and reports it to the callback.
 */
package unnamed;

public interface MetadataLoader {
    void load(MetadataLoadCallback callback);
}
