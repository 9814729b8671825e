/*
 * Stand-in for rememberVectorPainter: one painter per image vector, kept in a slot.
 */
package unnamed;

public final class VectorPainterKt {
    private VectorPainterKt() {
    }

    public static VectorPainter rememberVectorPainter(ImageVectorBuilder image, ComposerHostImpl composer) {
        boolean changed = composer.changedInstance(image);
        Object painter = composer.nextSlot();
        if(changed || painter == ComposerConstants.EMPTY) {
            painter = new VectorPainter(image);
            composer.updateValue(painter);
        }
        return (VectorPainter)painter;
    }
}
