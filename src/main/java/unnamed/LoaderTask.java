/*
 * Kind 13 reads the emoji font bundled in the app's assets, gives its bytes to the callback (or the
 * failure), then shuts down the pool it ran on.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderTask implements Runnable {
    public static final String FONT = "NotoColorEmojiCompat.ttf";
    private final DelegatingWrapper owner;
    private final MetadataLoadCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;

    public LoaderTask(DelegatingWrapper owner, MetadataLoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch(kind) {
            case 13:
                try(InputStream in = ((Context)owner.delegate).getAssets().open(FONT)) {
                    callback.onLoaded(ByteBuffer.wrap(in.readAllBytes()));
                } catch(Throwable e) {
                    callback.onFailed(e);
                } finally {
                    executor.shutdown();
                }
                break;
        }
    }
}
