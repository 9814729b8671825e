/*
 * One pointer in an input event. Positions are packed offsets (x and y float bits).
 */
package unnamed;

import java.util.List;

/**
 * Immutable sample of one pointer in a single input event, held in a PointerEventBatch's list.
 * Unlike PointerChange, it has no previous state, only this event's values, including both a
 * screen position and a position.
 */
public final class PointerEventData {
    public final long id;
    public final long uptime;
    /**
     * positionOnScreen and position are both packed into a long and stored independently; nothing
     * here keeps them consistent.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The historical list is kept by reference, so later changes to the caller's list are visible
     * here.
     */
    public final List<?> historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final int classification;

    public PointerEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, List<?> historical, long scrollDelta, long originalEventPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.classification = classification;
    }
}
