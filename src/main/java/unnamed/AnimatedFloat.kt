/*
 * A float that animates over time: each step waits one 16 ms frame and moves the value on
 * linearly until the spec's duration has passed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class AnimatedFloat(@JvmField var value: Float) {
    suspend fun animateTo(target: Float, spec: MotionSpec) {
        val start = value
        val frames = maxOf(1L, spec.durationMillis / FRAME_MS)
        for (frame in 1..frames) {
            delay(FRAME_MS)
            value = start + (target - start) * frame / frames
        }
    }

    // Jumps to from, then animates to to; the distance in milliseconds is the duration.
    fun animateBetween(from: Long, to: Long, continuation: Continuation<Any?>): Any? {
        value = from.toFloat()
        return suspend { animateTo(to.toFloat(), MotionSpec(Math.abs(to - from))) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val FRAME_MS = 16L

        // The mask marks the optional arguments left at their defaults; the spec is always given here.
        @JvmStatic
        fun animateToDefault(animatable: AnimatedFloat, target: Float, spec: MotionSpec, continuation: Continuation<Any?>, mask: Int): Any? =
            suspend { animatable.animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
