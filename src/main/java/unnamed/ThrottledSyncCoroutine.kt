/*
 * Runs one of three coroutine bodies, chosen by kind and set up by a matching constructor: a
 * throttler fling or settle, a single animation of a holder's value, and a per-frame loop that
 * drives a FrameAnimation while its scope stays active. create copies the constructor arguments
 * into a fresh instance bound to the new completion, and invoke runs that copy from the start.
 * invokeSuspend branches on kind and then on label, which records where to resume. Fields that
 * must outlive a suspension, subject and amount, are written before each suspending call and read
 * back on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ThrottledSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?>
{
    /**
     * Resume point within the current body; 0 is the start, and a label the body does not handle
     * fails as a resume before invoke.
     */
    var label: Int = 0;
    /**
     * Picks the body: 0 is the throttler, 1 is the holder animation, and any other value is the
     * frame loop; it is set once by a constructor and copied by create.
     */
    val kind: Int
    /**
     * Velocity for kind 0, target value for kind 1, and for kind 2 the frame scale saved across
     * suspensions.
     */
    var amount: Float = 0f
    /**
     * Throttler for kind 0 and AnimationHolder for kind 1; for kind 2 it is the CoroutineScope
     * receiver, assigned in create and saved again before each frame.
     */
    var subject: Any? = null
    /**
     * Settle goal for kind 0, MotionSpec for kind 1 and FrameAnimation for kind 2.
     */
    val target: Any?

    constructor(
        velocity: Float,
        throttler: Throttler,
        target: Target,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 0
        amount = velocity
        subject = throttler
        this.target = target
    }

    constructor(
        holder: AnimationHolder,
        value: Float,
        spec: MotionSpec,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 1
        subject = holder
        amount = value
        target = spec
    }

    constructor(
        animation: FrameAnimation,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        // subject and amount are left unset here; create fills subject with the receiver scope,
        // and the loop fills amount before its first suspension.
        kind = 2
        target = animation
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // The receiver value is ignored for kinds 0 and 1; only the frame loop needs the
            // scope.
            0 -> ThrottledSyncCoroutine(amount, subject as Throttler, target as Target, continuation)
            1 -> ThrottledSyncCoroutine(subject as AnimationHolder, amount, target as MotionSpec, continuation)
            else -> {
                val coroutine = ThrottledSyncCoroutine(target as FrameAnimation, continuation)
                coroutine.subject = value
                coroutine
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each call runs a newly created copy starting at label 0, so the receiving instance's own
        // label and fields are never advanced.
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ThrottledSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any?
    {
        when (kind) {
            0 -> {
                val throttler = subject as Throttler
                val velocity = amount
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only a positive velocity starts animateTo, from the throttler's current
                        // value; label 1 is set first so a suspended call resumes just after it.
                        if (velocity > 0f) {
                            label = 1
                            if (throttler.animateTo(velocity, throttler.currentValue.value, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any non-zero velocity ends here, so only a velocity of exactly 0 reaches the
                // settle step; for example, 0.5 animates and returns, while -0.5 returns without
                // animating.
                if (velocity != 0f) {
                    return Unit
                }
                val goal = target as Target
                // Label 2 is set before the check so that a suspension inside the mutex resumes at
                // label 2, which returns Unit.
                label = 2
                val animation = throttler.animation
                // Settle on the goal unless it already is both the target and the current value
                if (animation != null && !(throttler.targetValue.value == goal && throttler.currentValue.value == goal)) {
                    // The settle action is passed to MutexOps.mutate together with the throttler's
                    // mutex rather than run directly.
                    if (MutexOps.mutate(throttler.mutex, SettleAction(throttler, goal, animation, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The holder's animatable must be an AnimatedFloat; any other type throws
                        // ClassCastException here.
                        val animatable = (subject as AnimationHolder).animatable as AnimatedFloat
                        label = 1
                        if (AnimatedFloat.animateToDefault(animatable, amount, target as MotionSpec, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val scale: Float
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = subject as CoroutineScope
                        // The frame scale is read from the coroutine context once, on the first
                        // run, and reused for every frame.
                        scale = Duration.ofFloat(scope.coroutineContext)
                    }
                    // On resume after a frame, the saved scale and scope are restored instead of
                    // being read again.
                    1 -> {
                        scale = amount
                        scope = subject as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop stops once the scope is cancelled; each pass waits for one frame from
                // the clock found in this coroutine's context.
                while (scope.isActive) {
                    val step = SourceWrapper(target as FrameAnimation, scale)
                    // The scope and scale are stored in fields before suspending, because locals
                    // are lost when COROUTINE_SUSPENDED is returned.
                    subject = scope
                    amount = scale
                    label = 1
                    if (FrameClocks.clockOf(context).awaitFrame(step, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
