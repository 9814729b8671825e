/*
 * A parsed JSON value: an object (JsonMap), or a primitive (JsonPrimitiveValue, JsonNullValue).
 * Arrays are kept as their JSON text in a primitive.
 */
package unnamed;

public abstract class JsonValue {
}
