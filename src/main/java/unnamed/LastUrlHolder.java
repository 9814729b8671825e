/*
 * The URL of the last finished page.
 */
package unnamed;

public final class LastUrlHolder {
    public static final AtomicRef lastUrl = new AtomicRef();
}
