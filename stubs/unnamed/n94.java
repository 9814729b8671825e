/*
 * Stand-in for an int-keyed map: b(key) gets, d(key) gives the slot where key goes; keys in b,
 * values in c at that slot.
 */
package unnamed;

import java.util.Arrays;

public final class n94 {
    public int[] b = new int[8];
    public Object[] c = new Object[8];
    private int size;

    public Object b(int key) {
        for(int i = 0; i < size; i++) {
            if(b[i] == key) {
                return c[i];
            }
        }
        return null;
    }

    public int d(int key) {
        for(int i = 0; i < size; i++) {
            if(b[i] == key) {
                return i;
            }
        }
        if(size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return size++;
    }
}
