/*
 * Reads JsonValues as the form a caller expects; a value of another form throws.
 */
package unnamed;

public final class JsonValues {
    private JsonValues() {
    }

    /**
     * A null argument throws as well, since instanceof is false for null.
     */
    public static JsonMap asMap(JsonValue value) {
        if(!(value instanceof JsonMap)) {
            throw new JsonFormatException("Not a JSON object");
        }
        return (JsonMap)value;
    }

    /**
     * JsonNullValue passes here because it extends JsonPrimitiveValue; a JsonMap or null throws.
     */
    public static JsonPrimitiveValue asPrimitive(JsonValue value) {
        if(!(value instanceof JsonPrimitiveValue)) {
            throw new JsonFormatException("Not a JSON primitive");
        }
        return (JsonPrimitiveValue)value;
    }

    /**
     * Any text Integer.valueOf rejects gives null, such as "1.5", "null" or "3000000000", which
     * overflows int.
     */
    public static Integer toIntOrNull(JsonPrimitiveValue value) {
        try {
            return Integer.valueOf(value.getContent());
        } catch(NumberFormatException e) {
            return null;
        }
    }

    /**
     * Unlike toIntOrNull, bad text throws: "12" gives 12, while "12.0" throws JsonFormatException
     * naming the content.
     */
    public static long toLong(JsonPrimitiveValue value) {
        try {
            return Long.parseLong(value.getContent());
        } catch(NumberFormatException e) {
            throw new JsonFormatException("Not a whole number: " + value.getContent());
        }
    }
}
