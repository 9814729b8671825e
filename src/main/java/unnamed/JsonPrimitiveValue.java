/*
 * A parsed JSON string, number or boolean, kept as its text.
 */
package unnamed;

public class JsonPrimitiveValue extends JsonValue {
    private final String content;

    public JsonPrimitiveValue(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
