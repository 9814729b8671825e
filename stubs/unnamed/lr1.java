/*
 * Stand-in for the empty list (P).
 */
package unnamed;

import java.util.AbstractList;

public final class lr1 extends AbstractList<Object> {
    public static final lr1 P = new lr1();

    private lr1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
