/*
 * Stand-in for a measure policy; nothing is measured, so it only names the layout.
 */
package unnamed;

public class MeasurePolicyValue {
    private final String name;

    public MeasurePolicyValue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicyValue && other.toString().equals(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
