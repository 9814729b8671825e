/*
 * Checks two small types directly: how GrowableArray resizes when a slot past its end is written,
 * and when a NotificationWillDisplayEvent completes its Notification's display waiter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {
    @Test
    public void growableArrayGrowsToTheLargerOfIdPlusOneAndDouble() {
        GrowableArray array = new GrowableArray(4);
        SlotValue first = new SlotValue() { };
        SlotValue second = new SlotValue() { };
        array.putSlot(1, first);
        // Slot 5 needs size 6 and doubling 4 gives 8, so the array grows to 8. Slot 20 later needs
        // 21, which beats 16.
        array.putSlot(5, second);
        assertEquals(8, array.size());
        assertSame(first, array.getSlot(1));
        assertSame(second, array.getSlot(5));
        // Reading past the end returns null instead of growing the array.
        assertNull(array.getSlot(20));
        array.putSlot(20, first);
        assertEquals(21, array.size());
    }

    @Test
    public void secondPreventDefaultWithDiscardWakesTheWaiterWithFalse() {
        Notification notification = new Notification();
        NotificationWillDisplayEvent event = new NotificationWillDisplayEvent(notification);
        event.preventDefault(true);
        assertTrue(event.isPreventDefault());
        assertFalse(notification.displayWaiter.result.isCompleted());

        // preventDefault without an argument clears discard and still leaves the waiter open.
        event.preventDefault();
        assertFalse(event.getDiscard());
        assertFalse(notification.displayWaiter.result.isCompleted());

        event.preventDefault(true);
        assertEquals(Boolean.FALSE, notification.displayWaiter.result.getCompleted());
    }
}
