/*
 * Stand-in for a Column's measure policy.
 */
package unnamed;

public final class ColumnMeasurePolicy extends MeasurePolicyValue {
    public ColumnMeasurePolicy(String name) {
        super(name);
    }
}
