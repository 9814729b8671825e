/*
 * Camera configuration options by id, each with its value and the priority it was set at.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionSet {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Map<Object, OptionPriority> priorities = new LinkedHashMap<>();

    public static MutableOptionSet create() {
        return new MutableOptionSet();
    }

    public void insertOption(Object option, OptionPriority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
