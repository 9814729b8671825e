/*
 * Stand-in for the Alignment constants and the box scope's align modifier.
 */
package unnamed;

public final class LayoutAlignments {
    public static final AlignmentValue CENTER = new AlignmentValue("Center");
    public static final AlignmentValue TOP_CENTER = new AlignmentValue("TopCenter");
    public static final AlignmentValue BOTTOM_CENTER = new AlignmentValue("BottomCenter");
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment("CenterHorizontally");
    public static final LayoutAlignments BOX_SCOPE = new LayoutAlignments();

    private LayoutAlignments() {
    }

    /**
     * Only records the alignment by name; nothing positions the child.
     */
    public ModifierElement align(ModifierElement modifier, AlignmentValue alignment) {
        return modifier.chain(new ModifierElement("align(" + alignment + ")"));
    }
}
