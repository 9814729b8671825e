/*
 * An immutable handle on a built keyset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyHandle {
    public final List<KeysetKey> keys;

    private KeyHandle(List<KeysetKey> keys) {
        this.keys = keys;
    }

    public static KeyHandle fromKeyset(KeysetMessage keyset) {
        // Copies the key list into a new list and wraps it read-only, so later addKey calls on the
        // keyset do not show in the handle.
        return new KeyHandle(Collections.unmodifiableList(new ArrayList<>(keyset.keyList())));
    }
}
