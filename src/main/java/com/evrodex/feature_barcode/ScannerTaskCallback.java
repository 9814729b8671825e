/*
 * Adapts one stored object to two task listener interfaces. onSuccess passes it, cast to
 * ScanResultHandler, with the result to handleScanSuccess. onComplete passes it, cast to
 * CompletionTarget, with the task to handleScanComplete. The object is held as Object and only
 * cast inside the callback, so a wrong type fails when the task reports, not when this is built.
 */
package com.evrodex.feature_barcode;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import unnamed.CompletionTarget;

public final class ScannerTaskCallback implements OnSuccessListener, OnCompleteListener {
    public final Object callback;

    public ScannerTaskCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ScannerScreenActions.handleScanSuccess((ScanResultHandler) this.callback, result);
    }

    @Override
    public final void onComplete(Task task) {
        ScannerScreenActions.handleScanComplete((CompletionTarget) this.callback, task);
    }
}
