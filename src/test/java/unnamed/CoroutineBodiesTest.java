/*
 * Runs coroutine bodies that drive animations and state, each through runBlocking or a launched
 * job, and checks the values they leave behind. The bodies cover a timed delay run forward or
 * back, a throttler's fling toward its anchor or goal, an animation held in a holder, and a frame
 * loop that stops when its job is cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class CoroutineBodiesTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void run(Function2 body) throws InterruptedException {
        // runBlocking returns only after the body and its children finish, so the asserts see the
        // final values.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void timedDelayRunsForwardOrBack() throws Exception {
        DelayController controller = new DelayController();
        // With false the animator ends at 48; with true it runs back to 0.
        run(new TimedDelay(false, controller, 48, null));
        assertEquals(48f, controller.animator.value, 0f);
        run(new TimedDelay(true, controller, 48, null));
        assertEquals(0f, controller.animator.value, 0f);
    }

    @Test
    public void throttlerFlingsBackToItsAnchorOrSettlesOnTheGoal() throws Exception {
        Target start = new Target(0f);
        Target goal = new Target(100f);
        // The throttler starts anchored at the 0 target; its offset is set to 40 by hand.
        Throttler throttler = new Throttler(start, new MotionSpec(32));
        throttler.offset.value = 40f;

        run(new ThrottledSyncCoroutine(-5f, throttler, goal, null));
        // A velocity of -5 leaves the offset at 40.
        assertEquals(40f, throttler.offset.value, 0f);

        run(new ThrottledSyncCoroutine(2000f, throttler, goal, null));
        // A velocity of 2000 sends it back to 0 and makes the start target current.
        assertEquals(0f, throttler.offset.value, 0f);
        assertSame(start, throttler.currentValue.getValue());

        run(new ThrottledSyncCoroutine(0f, throttler, goal, null));
        // With zero velocity it settles at 100, the goal, which becomes current; the mutex is
        // released afterwards.
        assertEquals(100f, throttler.offset.value, 0f);
        assertSame(goal, throttler.currentValue.getValue());
        assertTrue(!throttler.mutex.isLocked());
    }

    @Test
    public void holderAnimationReachesItsValue() throws Exception {
        AnimatedFloat animatable = new AnimatedFloat(1f);
        run(new ThrottledSyncCoroutine(new AnimationHolder(animatable), 3f, new MotionSpec(32), null));
        // The animatable goes from 1 to the target 3.
        assertEquals(3f, animatable.value, 0f);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void frameLoopRunsUntilItsScopeIsCancelled() throws Exception {
        FrameAnimation animation = new FrameAnimation();
        // The Duration(2f) element added to the context is the play-time scale the loop reads.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault().plus(new Duration(2f)), CoroutineStart.DEFAULT,
                (Function2)new ThrottledSyncCoroutine(animation, null));
        Thread.sleep(200);
        job.cancel(null);
        // After cancelling, 50 ms lets the loop notice; the frame count is then taken and must not
        // grow during the next 100 ms.
        Thread.sleep(50);
        int frames = animation.frames;
        Thread.sleep(100);
        assertTrue(frames > 2);
        assertEquals(frames, animation.frames);
        assertTrue(job.isCompleted());
        // Play time is real time divided by the scale of 2.
        assertTrue(animation.playTimeNanos < 150_000_000L);
    }
}
