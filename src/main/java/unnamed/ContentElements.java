/*
 * Reads a page content element from its JSON: an object, with an optional "bounds" object; a
 * missing, null or non-object value is no element.
 */
package unnamed;

public final class ContentElements {
    private ContentElements() {
    }

    public static ContentElement fromJson(JsonValue value) {
        if(!(value instanceof JsonMap)) {
            return null;
        }
        JsonMap element = (JsonMap)value;
        JsonValue kind = element.get("kind");
        JsonValue bounds = element.get("bounds");
        return new ContentElement(kind instanceof JsonPrimitiveValue && !(kind instanceof JsonNullValue) ? ((JsonPrimitiveValue)kind).getContent() : null,
                bounds instanceof JsonMap ? (JsonMap)bounds : null);
    }
}
