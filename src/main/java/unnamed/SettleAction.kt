/*
 * Moves a Throttler to its goal anchor with the given animation; MutexOps runs it under the
 * throttler's mutex.
 */
package unnamed

import kotlin.coroutines.Continuation

class SettleAction(
    val throttler: Throttler,
    val goal: Target,
    val animation: MotionSpec,
    continuation: Continuation<Any?>?,
) {
    suspend fun run() {
        throttler.targetValue.value = goal
        throttler.offset.animateTo(goal.offset, animation)
        throttler.currentValue.value = goal
    }
}
