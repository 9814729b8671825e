/*
 * A value stored in a GrowableArray slot.
 */
package unnamed;

public interface SlotValue {
}
