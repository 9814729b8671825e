/*
 * Stand-in for Arrangement.Center.
 */
package unnamed;

public final class Arrangements {
    /**
     * Only a name string in this stub, whereas Compose's Arrangement.Center is an object that
     * places children.
     */
    public static final String CENTER = "Center";

    private Arrangements() {
    }
}
