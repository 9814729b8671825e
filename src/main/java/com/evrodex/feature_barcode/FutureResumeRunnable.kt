/*
 * Adapts a Guava future to a coroutine by wrapping the resume step in a Runnable that forwards the
 * future's result when executed.
 */
package com.evrodex.feature_barcode

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges a [ListenableFuture] into a coroutine: when run, resumes [cont] with
 * [ListenableFuture.get], or with the future's failure (its cause) or cancellation.
 */
internal class FutureResumeRunnable<T>(
    private val cont: Continuation<T>,
    private val future: ListenableFuture<T>,
) : Runnable {

    override fun run() {
        // get blocks the calling thread until the future is done, and a continuation may be
        // resumed only once, so each instance must run once.
        try {
            cont.resume(future.get())
        } catch (e: ExecutionException) {
            cont.resumeWithException(e.cause ?: e)
        } catch (e: CancellationException) {
            cont.resumeWithException(e)
        }
    }
}
