/*
 * Stand-in for Compose's Brush; brushes here describe what they would paint.
 */
package unnamed;

public class BrushValue {
    private final String description;

    public BrushValue(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
