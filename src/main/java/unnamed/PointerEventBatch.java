/*
 * One input event's pointers, as the platform reported them together.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerEventBatch {
    public final ArrayList<PointerEventData> pointers;

    public PointerEventBatch(ArrayList<PointerEventData> pointers) {
        this.pointers = pointers;
    }
}
