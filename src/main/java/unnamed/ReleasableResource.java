/*
 * A resource that is closed when the work using it fails or ends.
 */
package unnamed;

public interface ReleasableResource {
    void close();
}
