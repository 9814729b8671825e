/*
 * Opens a streaming JSON reader over UTF-8 bytes.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class JsonReaders {
    private JsonReaders() {
    }

    public static JsonReader of(InputStream stream) {
        return new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}
