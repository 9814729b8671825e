/*
 * Receives the loaded emoji metadata (the font's bytes), or the reason loading failed.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MetadataLoadCallback {
    void onLoaded(ByteBuffer metadata);

    void onFailed(Throwable error);
}
