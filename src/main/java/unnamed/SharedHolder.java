/*
 * The app-wide holder.
 */
package unnamed;

public final class SharedHolder {
}
