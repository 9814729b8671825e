/*
 * Adapts one stored object to two task listener interfaces. onResult passes it, cast to
 * ScanResultHandler, with the result to handleScanSuccess. onComplete passes it, cast to
 * CompletionTarget, with the task to handleScanComplete. The object is held as Object and only
 * cast inside the callback, so a wrong type fails when the task reports, not when this is built.
 */
package com.evrodex.feature_barcode;

import unnamed.CompletionTarget;
import unnamed.CompletionListener;
import unnamed.TaskHandle;
import unnamed.ResultListener;

public final class ScannerTaskCallback implements ResultListener, CompletionListener {
    public final Object callback;

    public ScannerTaskCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        ScannerScreenActions.handleScanSuccess((ScanResultHandler) this.callback, result);
    }

    @Override
    public final void onComplete(TaskHandle task) {
        ScannerScreenActions.handleScanComplete((CompletionTarget) this.callback, task);
    }
}
