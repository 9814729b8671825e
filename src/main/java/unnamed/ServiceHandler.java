/*
 * The handler of the screen's service.
 */
package unnamed;

public final class ServiceHandler {
}
