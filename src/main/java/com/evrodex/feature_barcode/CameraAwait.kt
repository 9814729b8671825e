/*
 * Awaits the camera provider's future on the main thread (FutureResumeRunnable resumes the wait
 * with its value, or ends it with its failure), then hands the provider on; cancelling the job
 * drops the wait.
 */
package com.evrodex.feature_barcode

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

fun <T> awaitProvider(future: ListenableFuture<T>, then: (T) -> Unit): Job = MainScope().launch {
    then(suspendCancellableCoroutine { c -> future.addListener(FutureResumeRunnable(c, future), Runnable::run) })
}
