/*
 * Uses one Function1 class for nine different single-argument callbacks of the barcode
 * scanner screen. callbackIndex picks which setter on
 * ScannerScreenActions gets the argument, always
 * together with the shared MutableStateValue. The argument is cast to Boolean, String or ScanPayload to
 * suit the index, so an argument of the wrong type throws ClassCastException.
 */
package com.evrodex.feature_barcode;

import kotlin.jvm.functions.Function1;

import unnamed.ScanPayload;
import unnamed.MutableStateValue;

public final class ScannerCallbackAdapter implements Function1 {
    public final MutableStateValue state;
    /**
     * Values 0 to 7 each have their own setter; any other value, negative or 8 and up, goes to the
     * default case.
     */
    public final int callbackIndex;

    public ScannerCallbackAdapter(MutableStateValue state, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The boolean cases unbox the argument, so a null Boolean throws NullPointerException; the
        // String and ScanPayload cases pass null through.
        switch(this.callbackIndex) {
            case 0: {
                boolean cameraVisible = ((Boolean) value).booleanValue();
                return ScannerScreenActions.setCameraVisible(this.state, cameraVisible);
            }
            case 1: {
                String cleanCode = (String) value;
                return ScannerScreenActions.setCleanCode(this.state, cleanCode);
            }
            case 2: {
                String error = (String) value;
                return ScannerScreenActions.setError(this.state, error);
            }
            case 3: {
                boolean autoScanEnabled = ((Boolean) value).booleanValue();
                return ScannerScreenActions.setAutoScanEnabled(this.state, autoScanEnabled);
            }
            case 4: {
                String scanStatus = (String) value;
                return ScannerScreenActions.setScanStatus(this.state, scanStatus);
            }
            case 5: {
                ScanPayload payload = (ScanPayload) value;
                return ScannerScreenActions.setScanPayload(this.state, payload);
            }
            case 6: {
                boolean showCodeDialog = ((Boolean) value).booleanValue();
                return ScannerScreenActions.setShowCodeDialog(this.state, showCodeDialog);
            }
            case 7: {
                boolean pauseButtons = ((Boolean) value).booleanValue();
                return ScannerScreenActions.setButtonsPaused(this.state, pauseButtons);
            }
            // Catches every index not listed above, so a mistyped index silently resumes buttons
            // instead of failing.
            default: {
                boolean resumeButtons = ((Boolean) value).booleanValue();
                return ScannerScreenActions.setButtonsResumed(this.state, resumeButtons);
            }
        }
    }
}
