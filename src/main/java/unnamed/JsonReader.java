/*
 * Parses JSON text into JsonValues, with Android's JSON tokenizer.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonReader {
    public static final JsonReader DEFAULT = new JsonReader();

    private JsonReader() {
    }

    /**
     * Reads only the first JSON value of the text and leaves any trailing text unread; malformed
     * input throws JSONException.
     */
    public JsonValue parse(String text) throws JSONException {
        return convert(new JSONTokener(text).nextValue());
    }

    /**
     * Objects become JsonMaps member by member, recursing through nested objects; JSONObject.NULL
     * becomes the shared null; anything else, a JSONArray included, becomes a primitive holding
     * its String.valueOf text, so true keeps the text "true".
     */
    private static JsonValue convert(Object value) {
        if(value instanceof JSONObject) {
            JSONObject object = (JSONObject)value;
            JsonMap map = new JsonMap();
            for(Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                map.put(name, convert(object.opt(name)));
            }
            return map;
        }
        return value == JSONObject.NULL ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(String.valueOf(value));
    }
}
