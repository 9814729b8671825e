/*
 * Stand-in for the Composer companion: EMPTY marks a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
