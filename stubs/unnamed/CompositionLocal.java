/*
 * Stand-in for Compose's CompositionLocal: a key whose value the composer's LocalMap provides.
 */
package unnamed;

public final class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
