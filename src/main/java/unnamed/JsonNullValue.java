/*
 * The parsed JSON null.
 */
package unnamed;

public final class JsonNullValue extends JsonPrimitiveValue {
    /**
     * The one shared null value; JsonReader.convert returns it for each JSON null.
     */
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
        super("null");
    }
}
