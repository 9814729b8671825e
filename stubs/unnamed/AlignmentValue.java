/*
 * Stand-in for an Alignment, named.
 */
package unnamed;

public class AlignmentValue {
    private final String name;

    public AlignmentValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
