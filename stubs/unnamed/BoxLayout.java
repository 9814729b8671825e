/*
 * Stand-in for Box's measure policy.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Ignores propagateMinConstraints and only names the alignment, unlike Compose's Box policy,
     * which measures children.
     */
    public static MeasurePolicyValue measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyValue("Box(" + alignment + ")");
    }
}
