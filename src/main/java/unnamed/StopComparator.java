/*
 * Orders gradient stops, (offset, colour) pairs, by offset (kind 12, the only one).
 */
package unnamed;

import java.util.Comparator;

public final class StopComparator implements Comparator<Object> {
    public StopComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Float.compare((Float)((ValuePair)first).first, (Float)((ValuePair)second).first);
    }
}
