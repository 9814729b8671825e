/*
 * Stand-in for Compose's exception of a resource that fails to load.
 */
package unnamed;

public final class ResourceResolutionException extends RuntimeException {
    public ResourceResolutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
