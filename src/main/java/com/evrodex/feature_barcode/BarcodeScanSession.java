/*
 * One scan the page asked for: the detector for its formats and the camera that feeds it frames,
 * which stops once a code is taken or the screen closes.
 */
package com.evrodex.feature_barcode;

import java.util.List;

import unnamed.BarcodeDetector;
import unnamed.CameraProvider;
import unnamed.CompletionTarget;

public final class BarcodeScanSession {
    public final BarcodeDetector detector;
    public CameraProvider camera;
    // The frame being analysed.
    public CompletionTarget frame;

    public BarcodeScanSession(List<Integer> formats) {
        this.detector = new BarcodeDetector(formats);
    }

    // The frame goes to the detector; its task reports the barcodes to the handler, then releases the frame.
    public void analyze(CompletionTarget frame, ScanResultHandler handler) {
        this.frame = frame;
        detector.process(frame).addOnSuccessListener(new ScannerTaskCallback(handler)).addOnCompleteListener(new ScannerTaskCallback(frame));
    }

    public void stop() {
        if(camera != null) {
            camera.unbindAll();
        }
    }
}
