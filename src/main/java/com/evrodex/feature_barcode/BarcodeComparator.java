/*
 * A two-argument function that compares two ML Kit Barcode objects against a point fixed at
 * construction, by passing xVal, yVal and both barcodes to compareByDistance, which gives the
 * result.
 */
package com.evrodex.feature_barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.jvm.functions.Function2;


public final class BarcodeComparator implements Function2 {
    public final float xVal;
    public final float yVal;

    public BarcodeComparator(float x, float y) {
        this.xVal = x;
        this.yVal = y;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Barcode; anything else throws ClassCastException before the
        // comparison runs.
        Barcode firstBarcode = (Barcode) first;
        Barcode secondBarcode = (Barcode) second;
        return ScannerScreenActions.compareByDistance(this.xVal, this.yVal, firstBarcode, secondBarcode);
    }
}
