/*
 * Stand-in for CameraX's camera provider with an image analysis bound to it. There is no camera:
 * it sees the picture it is given (scene) and hands it to the analyser as a new frame every
 * FRAME_MS on the main thread, each one once the frame before is closed, until it is unbound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class CameraProvider {
    public static final long FRAME_MS = 100;
    // What the camera sees (at first, darkness); the start and the tests set it.
    public static Bitmap scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function1 analyzer;

    public static ListenableFuture<CameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new CameraProvider());
    }

    public void bindAnalysis(Function1 analyzer) {
        this.analyzer = analyzer;
        next();
    }

    public void unbindAll() {
        analyzer = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void next() {
        handler.postDelayed(() -> {
            if(analyzer != null) {
                analyzer.invoke(new CompletionTarget(scene, this::next));
            }
        }, FRAME_MS);
    }
}
