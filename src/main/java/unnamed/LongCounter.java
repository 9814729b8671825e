/*
 * A counter of long values; an up-down counter also takes negative amounts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter {
    public final String name;
    public final String description;
    public final String unit;
    public final InstrumentType type;
    /**
     * Running total, starting at 0.
     */
    public final AtomicLong value = new AtomicLong();

    public LongCounter(String name, String description, String unit, InstrumentType type) {
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.type = type;
    }

    public void add(long amount) {
        // Only a COUNTER rejects negative amounts; an UP_DOWN_COUNTER takes add(-5), and zero
        // passes for both types.
        if(amount < 0 && type == InstrumentType.COUNTER) {
            throw new IllegalArgumentException("Counters can only increase");
        }
        // addAndGet keeps concurrent adds from losing updates; the total wraps around silently
        // past Long.MAX_VALUE.
        value.addAndGet(amount);
    }
}
