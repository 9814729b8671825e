/*
 * Runs the controller's animator once between 0 and duration as a coroutine body, forward or
 * backward depending on reverse. create copies the three settings into a new instance for each
 * run. invokeSuspend starts the animation at label 0 and returns Unit once it finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TimedDelay(
    val reverse: Boolean,
    val controller: DelayController,
    val duration: Long,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?>
{
    var label: Int = 0;

    override fun create(
        value: Any?, continuation: Continuation<*>,
    ): Continuation<Unit>
    {
        @Suppress("UNCHECKED_CAST")
        return TimedDelay(reverse, controller, duration, continuation as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any?
    {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as TimedDelay).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(target: Result<Any?>): Any?
    {
        val p = label

        // Labels 1 and 2 both mean the animation has finished; they differ only in which direction
        // was started.
        when { p != 0 -> when {
            p == 1 ->
            {
                target.getOrThrow()
            }
            p == 2 ->
            {
                target.getOrThrow()
            }
        else ->
        {
            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }}

        else ->
        {
            target.getOrThrow()


            val animator = controller.animator
            val suspended = COROUTINE_SUSPENDED

            when {
                // Forward runs from 0 to duration and reverse swaps the ends; for example, a
                // duration of 300 animates 0 to 300, or 300 to 0 when reversed.
                !reverse -> {
                    label = 1
                    val outcome = animator.animateBetween(0L, duration, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                else -> {
                    label = 2
                    val outcome = animator.animateBetween(duration, 0L, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
    }

        return Unit
    }
}
