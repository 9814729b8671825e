/*
 * Stand-in for Compose's CompositionLocal: a key whose value the composer's LocalMap provides.
 */
package unnamed;

public final class wo1 {
    public final String name;

    public wo1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
