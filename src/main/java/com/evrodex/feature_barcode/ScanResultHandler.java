/*
 * Works as a closure for barcode detection. The constructor stores the scanner screen's
 * collaborators and state holders, and invoke forwards them all, plus the list of detected
 * barcodes it receives, to handleDetectedBarcodes. Nothing here changes a field; all work happens
 * in the target method. ScannerTaskCallback casts its stored callback to this type when a scan
 * succeeds.
 */
package com.evrodex.feature_barcode;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BarcodeSink;
import unnamed.MutableStateValue;

public final class ScanResultHandler implements Function1 {
    public final BarcodeSink barcodeSink;
    public final BeepPlayer beepPlayer;
    public final Context context;
    /**
     * How much the frame is scaled to fill the preview; passed on as the second argument.
     */
    public final float scale;
    public final BarcodeScanSession session;
    public final MutableStateValue scanningState;
    public final MutableStateValue lastScanTime;
    public final MutableStateValue flashState;
    public final int previewWidth;
    public final int previewHeight;
    public final Function0 closeAction;
    public final MutableStateValue resultState;
    public final MutableStateValue errorState;
    public final MutableStateValue dialogState;
    public final MutableStateValue galleryState;
    public final MutableStateValue frameCounter;
    public final MutableStateValue hitCounter;

    /**
     * The order of parameters here matches the order of arguments in invoke, not the order the
     * fields are declared in. Many are MutableStateValue, so a swapped pair still compiles and quietly
     * sends the wrong state to handleDetectedBarcodes.
     */
    public ScanResultHandler(BarcodeScanSession session, float scale, int previewWidth, int previewHeight, MutableStateValue scanningState, MutableStateValue frameCounter, MutableStateValue hitCounter, BeepPlayer beepPlayer, Context context, Function0 closeAction, BarcodeSink barcodeSink, MutableStateValue lastScanTime, MutableStateValue torchState, MutableStateValue resultState, MutableStateValue errorState, MutableStateValue dialogState, MutableStateValue flashState, MutableStateValue galleryState, MutableStateValue codeState, MutableStateValue pausedState, MutableStateValue dismissState) {
        this.session = session;
        this.scale = scale;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.scanningState = scanningState;
        this.frameCounter = frameCounter;
        this.hitCounter = hitCounter;
        this.beepPlayer = beepPlayer;
        this.context = context;
        this.closeAction = closeAction;
        this.barcodeSink = barcodeSink;
        this.lastScanTime = lastScanTime;
        this.torchState = torchState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.flashState = flashState;
        this.galleryState = galleryState;
        this.codeState = codeState;
        this.pausedState = pausedState;
        this.dismissState = dismissState;
    }
    /**
     * These fields are declared after the constructor; Java still lets the constructor assign
     * them, since order of declaration doesn't matter for final fields.
     */
    public final MutableStateValue codeState;

    public final MutableStateValue pausedState;
    public final MutableStateValue dismissState;
    public final MutableStateValue torchState;

    @Override
    public final Object invoke(Object detectedBarcodes) {
        // Arguments go in constructor order, which must stay in line with the parameter list of
        // handleDetectedBarcodes.
        return ScannerScreenActions.handleDetectedBarcodes(
            this.session,
            this.scale,
            this.previewWidth,
            this.previewHeight,
            this.scanningState,
            this.frameCounter,
            this.hitCounter,
            this.beepPlayer,
            this.context,
            this.closeAction,
            this.barcodeSink,
            this.lastScanTime,
            this.torchState,
            this.resultState,
            this.errorState,
            this.dialogState,
            this.flashState,
            this.galleryState,
            this.codeState,
            this.pausedState,
            this.dismissState,
            (List) detectedBarcodes
        );
    }
}
