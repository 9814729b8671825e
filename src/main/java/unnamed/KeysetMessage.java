/*
 * A keyset: its keys in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeysetMessage {
    private final List<KeysetKey> keys = new ArrayList<>();

    public void addKey(KeysetKey key) {
        keys.add(key);
    }

    public List<KeysetKey> keyList() {
        return keys;
    }

    KeysetMessage copy() {
        KeysetMessage copy = new KeysetMessage();
        copy.keys.addAll(keys);
        return copy;
    }
}
