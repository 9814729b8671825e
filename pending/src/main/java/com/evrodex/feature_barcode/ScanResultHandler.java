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

import unnamed.BarcodeSink;
import unnamed.ValueState;
import unnamed.TimeState;
import unnamed.NoArgFunction;
import unnamed.ObservedValue;
import unnamed.StateHolder;
import unnamed.SingleArgFunction;

public final class ScanResultHandler implements SingleArgFunction {
    public final BarcodeSink barcodeSink;
    public final BeepPlayer beepPlayer;
    public final Context context;
    /**
     * Despite its name this is a float and is passed on as the second argument.
     */
    public final float feedbackController;
    public final BarcodeScanSession frameCallback;
    public final StateHolder scanningState;
    public final TimeState lastScanTime;
    public final StateHolder flashState;
    public final int previewWidth;
    public final int previewHeight;
    public final NoArgFunction closeAction;
    public final StateHolder resultState;
    public final StateHolder errorState;
    public final StateHolder dialogState;
    public final StateHolder galleryState;
    public final ValueState frameCounter;
    public final ValueState hitCounter;

    /**
     * The order of parameters here matches the order of arguments in invoke, not the order the
     * fields are declared in. Many are StateHolder, so a swapped pair still compiles and quietly
     * sends the wrong state to handleDetectedBarcodes.
     */
    public ScanResultHandler(BarcodeScanSession frameCallback, float feedbackController, int previewWidth, int previewHeight, StateHolder scanningState, ValueState frameCounter, ValueState hitCounter, BeepPlayer beepPlayer, Context context, NoArgFunction closeAction, BarcodeSink barcodeSink, TimeState lastScanTime, ObservedValue torchController, StateHolder resultState, StateHolder errorState, StateHolder dialogState, StateHolder flashState, StateHolder galleryState, StateHolder codeState, StateHolder pausedState, StateHolder dismissState) {
        this.frameCallback = frameCallback;
        this.feedbackController = feedbackController;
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
        this.torchController = torchController;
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
    public final StateHolder codeState;

    public final StateHolder pausedState;
    public final StateHolder dismissState;
    public final ObservedValue torchController;

    @Override
    public final Object invoke(Object p0) {
        // Arguments go in constructor order, which must stay in line with the parameter list of
        // handleDetectedBarcodes.
        return AdvancedBarcodeScannerComposeKt$AdvancedBarcodeScannerCompose$10$1.handleDetectedBarcodes(
            this.frameCallback,
            this.feedbackController,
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
            this.torchController,
            this.resultState,
            this.errorState,
            this.dialogState,
            this.flashState,
            this.galleryState,
            this.codeState,
            this.pausedState,
            this.dismissState,
            (List) p0  // detected barcodes
        );
    }
}
