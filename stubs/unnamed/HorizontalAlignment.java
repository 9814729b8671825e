/*
 * Stand-in for Alignment.Horizontal.
 */
package unnamed;

/**
 * Holds only a name, unlike Compose's Alignment.Horizontal, which computes an offset.
 */
public final class HorizontalAlignment extends AlignmentValue {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
