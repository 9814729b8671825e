/*
 * Stand-in for RectangleShape.
 */
package unnamed;

public final class Shapes {
    /**
     * A plain string, not a Shape.
     */
    public static final String RECTANGLE = "RectangleShape";

    private Shapes() {
    }
}
