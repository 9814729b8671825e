/*
 * A parsed JSON object: its members by name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class JsonMap extends JsonValue {
    private final LinkedHashMap<String, JsonValue> members = new LinkedHashMap<>();

    public JsonValue get(String name) {
        return members.get(name);
    }

    void put(String name, JsonValue value) {
        members.put(name, value);
    }
}
