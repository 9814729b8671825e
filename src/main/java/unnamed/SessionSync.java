/*
 * Syncs the web session with the app.
 */
package unnamed;

public final class SessionSync {
}
