/*
 * Stand-in for rememberVectorPainter: one painter per image vector, kept in a slot.
 */
package unnamed;

public final class wo7 {
    private wo7() {
    }

    public static k67 e(zy2 image, ComposerHostImpl composer) {
        boolean changed = composer.changedInstance(image);
        Object painter = composer.nextSlot();
        if(changed || painter == ComposerConstants.EMPTY) {
            painter = new k67(image);
            composer.updateValue(painter);
        }
        return (k67)painter;
    }
}
