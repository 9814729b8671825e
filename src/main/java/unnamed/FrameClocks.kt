/*
 * The frame clock of a coroutine context: awaitFrame waits one 16 ms frame, then hands the
 * frame time to the callback. A context without one uses a shared default clock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class FrameClocks : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    fun awaitFrame(step: SourceWrapper, continuation: Continuation<Any?>): Any? = suspend {
        delay(AnimatedFloat.FRAME_MS)
        step.onFrame(System.nanoTime())
    }.startCoroutineUninterceptedOrReturn(continuation)

    companion object Key : CoroutineContext.Key<FrameClocks> {
        private val DEFAULT = FrameClocks()

        @JvmStatic
        fun clockOf(context: CoroutineContext): FrameClocks = context[Key] ?: DEFAULT
    }
}
