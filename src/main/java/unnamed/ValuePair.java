/*
 * A pair of values (Kotlin's Pair).
 */
package unnamed;

/**
 * Holds two values compared by value: equals checks both members with ObjectUtils.areEqual, and
 * hashCode combines their hashes, a null member counting as 0.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && ObjectUtils.areEqual(first, ((ValuePair)other).first)
                && ObjectUtils.areEqual(second, ((ValuePair)other).second);
    }

    @Override
    public int hashCode() {
        // For member hashes 2 and 5 this gives 31*2+5 = 67, so equal pairs hash alike.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }
}
