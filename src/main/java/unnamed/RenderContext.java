/*
 * Two roles: the canvas and packed size (width and height float bits) that a draw scope
 * transforms, and the context and clocks that a runtime is created with.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class RenderContext {
    public Context context;
    public WallTimeSource wallClock;
    public UptimeSource uptimeClock;
    private Canvas canvas;
    private long size;

    public RenderContext(Context context, WallTimeSource wallClock, UptimeSource uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public RenderContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
