/*
 * The scanner screen's frame analysis and state setters: a frame's barcodes give the code nearest
 * the preview's centre, which once steady is posted to the page with a beep, and the screen closes.
 */
package com.evrodex.feature_barcode;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BarcodeSink;
import unnamed.CompletionTarget;
import unnamed.MutableStateValue;
import unnamed.ScanPayload;

public final class ScannerScreenActions {
    // The first frames come while the camera settles. After them a frame is a reading when it comes
    // READING_MS or more after the last one, and a code is taken once it is the nearest in
    // HITS_NEEDED readings in a row.
    public static final int SETTLE_FRAMES = 2;
    public static final long READING_MS = 250;
    public static final int HITS_NEEDED = 2;

    private ScannerScreenActions() {
    }

    // Orders two barcodes by how far their box's centre lies from (x, y).
    public static Object compareByDistance(float x, float y, Barcode first, Barcode second) {
        return Float.compare(distance(first, x, y), distance(second, x, y));
    }

    private static float distance(Barcode barcode, float x, float y) {
        Rect box = barcode.getBoundingBox();
        return (float)Math.hypot(box.exactCenterX() - x, box.exactCenterY() - y);
    }

    // One frame's barcodes, their boxes in frame pixels; scale turns frame pixels into the preview's.
    public static Object handleDetectedBarcodes(BarcodeScanSession session, float scale, int previewWidth, int previewHeight,
            MutableStateValue scanningState, MutableStateValue frameCounter, MutableStateValue hitCounter, BeepPlayer beep, Context context,
            Function0 closeAction, BarcodeSink sink, MutableStateValue lastScanTime, MutableStateValue torch, MutableStateValue result,
            MutableStateValue error, MutableStateValue dialog, MutableStateValue flash, MutableStateValue gallery, MutableStateValue code,
            MutableStateValue paused, MutableStateValue dismiss, List barcodes) {
        int frame = (Integer)frameCounter.getValue() + 1;
        frameCounter.setValue(frame);
        long now = SystemClock.uptimeMillis();
        if(!Boolean.TRUE.equals(scanningState.getValue()) || frame <= SETTLE_FRAMES || now - (Long)lastScanTime.getValue() < READING_MS) {
            return Unit.INSTANCE;
        }
        lastScanTime.setValue(now);
        // The preview shows the frame's centre (scaled to fill it); only a code wholly inside it is seen,
        // and the one nearest its centre counts.
        Rect preview = new Rect(0, 0, Math.round(previewWidth / scale), Math.round(previewHeight / scale));
        preview.offset((session.frame.bitmap.getWidth() - preview.width()) / 2, (session.frame.bitmap.getHeight() - preview.height()) / 2);
        BarcodeComparator comparator = new BarcodeComparator(preview.exactCenterX(), preview.exactCenterY());
        Barcode nearest = null;
        for(Object item : barcodes) {
            Barcode barcode = (Barcode)item;
            if(barcode.getRawValue() != null && preview.contains(barcode.getBoundingBox())
                    && (nearest == null || (Integer)comparator.invoke(barcode, nearest) < 0)) {
                nearest = barcode;
            }
        }
        if(nearest == null) {
            hitCounter.setValue(0);
            return Unit.INSTANCE;
        }
        String value = BarcodeFormatMapper.INSTANCE.normalizeUpcA(nearest.getRawValue(), nearest.getFormat());
        if(!value.equals(code.getValue())) {
            setCleanCode(code, value);
            hitCounter.setValue(0);
        }
        int hits = (Integer)hitCounter.getValue() + 1;
        hitCounter.setValue(hits);
        if(hits < HITS_NEEDED) {
            return Unit.INSTANCE;
        }
        // Taken: scanning stops, the page gets the code and its format's name, and the screen closes.
        String name = BarcodeFormatMapper.INSTANCE.mlKitFormatToNormalizedName(nearest.getFormat());
        session.stop();
        setAutoScanEnabled(scanningState, false);
        setScanPayload(result, new ScanPayload(value, name));
        beep.play();
        sink.deliver(value, name);
        closeAction.invoke();
        return Unit.INSTANCE;
    }

    public static Object setCameraVisible(MutableStateValue state, boolean visible) {
        state.setValue(visible);
        return Unit.INSTANCE;
    }

    public static Object setCleanCode(MutableStateValue state, String code) {
        state.setValue(code);
        return Unit.INSTANCE;
    }

    public static Object setError(MutableStateValue state, String error) {
        state.setValue(error);
        return Unit.INSTANCE;
    }

    public static Object setAutoScanEnabled(MutableStateValue state, boolean enabled) {
        state.setValue(enabled);
        return Unit.INSTANCE;
    }

    public static Object setScanStatus(MutableStateValue state, String status) {
        state.setValue(status);
        return Unit.INSTANCE;
    }

    public static Object setScanPayload(MutableStateValue state, ScanPayload payload) {
        state.setValue(payload);
        return Unit.INSTANCE;
    }

    public static Object setShowCodeDialog(MutableStateValue state, boolean show) {
        state.setValue(show);
        return Unit.INSTANCE;
    }

    public static Object setButtonsPaused(MutableStateValue state, boolean paused) {
        state.setValue(paused);
        return Unit.INSTANCE;
    }

    public static Object setButtonsResumed(MutableStateValue state, boolean resumed) {
        state.setValue(resumed);
        return Unit.INSTANCE;
    }

    // The detector's task succeeded: its barcodes go to the handler.
    public static Object handleScanSuccess(ScanResultHandler handler, Object barcodes) {
        return handler.invoke(barcodes);
    }

    // The detector's task is done: the frame is released, so the camera delivers the next one.
    public static Object handleScanComplete(CompletionTarget frame, Task task) {
        frame.close();
        return Unit.INSTANCE;
    }
}
