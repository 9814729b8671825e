/*
 * A draggable offset between anchors: a fling animates the offset to an anchor at the given
 * velocity, and a settle (SettleAction, under the mutex) animates to an anchor with the spec.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class Throttler(anchor: Target, @JvmField val animation: MotionSpec?) {
    @JvmField val currentValue = MutableStateFlow(anchor)
    @JvmField val targetValue = MutableStateFlow(anchor)
    @JvmField val mutex = Mutex()
    @JvmField val offset = AnimatedFloat(anchor.offset)

    // The velocity is in offset units per second; the fling ends on the anchor.
    fun animateTo(velocity: Float, target: Any?, continuation: Continuation<Any?>): Any? {
        val anchor = target as Target
        val millis = (Math.abs(anchor.offset - offset.value) / velocity * 1000).toLong()
        return suspend {
            targetValue.value = anchor
            offset.animateTo(anchor.offset, MotionSpec(millis))
            currentValue.value = anchor
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
