/*
 * Parses an animation from JSON, or from the first .json entry of a zip; an animation is a JSON
 * object with its layers.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Both entry points return a result instead of throwing: a parsed JSON tree on success, otherwise
 * the caught exception with a null value. The zip path walks entries in order and parses the first
 * match straight from the zip stream.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimationResult fromJsonReaderSync(JsonReader reader, String cacheKey) {
        try {
            JsonElement animation = JsonParser.parseReader(reader);
            // Well-formed JSON that is not an object carrying "layers", such as an array, fails
            // here and is caught below like a syntax error.
            if(!animation.isJsonObject() || !animation.getAsJsonObject().has("layers")) {
                throw new IllegalArgumentException("Not an animation: no layers");
            }
            return new AnimationResult(animation, null);
        } catch(RuntimeException e) {
            return new AnimationResult(null, e);
        }
    }

    public static AnimationResult fromZipStreamSync(Context context, ZipInputStream stream, String cacheKey) {
        try {
            for(ZipEntry entry; (entry = stream.getNextEntry()) != null; ) {
                // Skips the macOS copies under __MACOSX, whose names also end in .json.
                if(entry.getName().endsWith(".json") && !entry.getName().contains("__MACOSX")) {
                    return fromJsonReaderSync(JsonReaders.of(stream), cacheKey);
                }
            }
            return new AnimationResult(null, new IllegalArgumentException("Unable to find an animation in the zip"));
        } catch(IOException e) {
            return new AnimationResult(null, e);
        }
    }
}
