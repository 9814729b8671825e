/*
 * Observer of finished pages.
 */
package unnamed;

public final class PageObserver {
}
