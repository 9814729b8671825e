/*
 * Stand-in for androidx.collection's int-keyed map, whose insert slot painterResource asks for:
 * get(key) gets, findInsertIndex(key) gives the slot where key goes; keys and values at that slot.
 */
package unnamed;

import java.util.Arrays;

public final class MutableIntObjectMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    public Object get(int key) {
        for(int i = 0; i < size; i++) {
            if(keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    public int findInsertIndex(int key) {
        for(int i = 0; i < size; i++) {
            if(keys[i] == key) {
                return i;
            }
        }
        if(size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return size++;
    }
}
