/*
 * Stand-in for Compose's MutableState: reading it in a pass subscribes the reading scope, and a
 * new (unequal) value makes those scopes recompose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableStateValue implements StateValue {
    private final Set<Object> readers = new LinkedHashSet<>();
    private Object value;

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Object reader = ComposerHostImpl.currentReader();
        if(reader != null) {
            readers.add(reader);
        }
        return value;
    }

    public void setValue(Object value) {
        if(ObjectUtils.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        for(Object reader : new ArrayList<>(readers)) {
            ((ComposerHostImpl.Group)reader).invalidate();
        }
        readers.clear();
    }
}
