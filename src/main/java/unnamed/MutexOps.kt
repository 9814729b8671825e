/*
 * Runs a settle action while holding a mutex, so only one settle moves a throttler at a time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MutexOps {
    fun mutate(mutex: Mutex, action: SettleAction, continuation: Continuation<Any?>): Any? =
        suspend { mutex.withLock { action.run() } }.startCoroutineUninterceptedOrReturn(continuation)
}
