/*
 * Stand-in for Column's measure policy.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Only names the arrangement and alignment here; Compose's column policy measures and places
     * the children.
     */
    public static ColumnMeasurePolicy measurePolicy(String arrangement, HorizontalAlignment alignment, ComposerHost composer, int changed) {
        return new ColumnMeasurePolicy("Column(" + arrangement + ", " + alignment + ")");
    }
}
