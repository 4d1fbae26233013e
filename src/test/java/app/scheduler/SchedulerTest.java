/*
 * Tests the dispatch classes: which worker threads run dispatched blocks, how a RunnableTask
 * prints and behaves without a context, and when CoroutineScheduler refuses. threadOf is the
 * shared probe. It hands a block to a dispatch call and waits for the block to report its thread's
 * name.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import coroutine.ExecutionContext;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import org.junit.Test;
import tasks.TaskContext;

public class SchedulerTest {
    /**
     * An anonymous context that overrides nothing, passed wherever a dispatch call needs one.
     */
    private static final ExecutionContext CONTEXT = new ExecutionContext() {};

    /** Hands dispatch a block and returns the name of the thread that ran it. */
    private static String threadOf(Consumer<Runnable> dispatch) throws InterruptedException {
        AtomicReference<String> name = new AtomicReference<>();
        // The latch's countDown and await order the name's write before its read across threads.
        // The 5-second bound turns a block that never runs into a failed assertion rather than a
        // hung test.
        CountDownLatch ran = new CountDownLatch(1);
        dispatch.accept(() -> {
            name.set(Thread.currentThread().getName());
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        return name.get();
    }

    @Test
    public void defaultDispatchRunsOnSharedWorker() throws Exception {
        String thread = threadOf(block -> DefaultDispatcher.instance.dispatch(CONTEXT, block));
        assertTrue(thread, thread.startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void defaultDispatchYieldRunsOnSharedWorker() throws Exception {
        String thread = threadOf(block -> DefaultDispatcher.instance.dispatchYield(CONTEXT, block));
        assertTrue(thread, thread.startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void ownDispatcherRunsOnItsOwnWorkers() throws Exception {
        // A separate dispatcher is expected to run blocks on workers named after its "own"
        // argument, not on the shared default pool.
        TaskDispatcher own = new TaskDispatcher(1, 4, 1000, "own") {};
        assertTrue(threadOf(block -> own.dispatch(CONTEXT, block)).startsWith("own-worker-"));
        assertTrue(threadOf(block -> own.dispatchYield(CONTEXT, block)).startsWith("own-worker-"));
    }

    static final class Foo implements Runnable {
        @Override
        public void run() {
        }
    }

    @Test
    public void taskToStringShowsBlockTimeAndContext() {
        Foo block = new Foo();
        String hex = Integer.toHexString(System.identityHashCode(block));
        // The expected text is the block's simple class name and identity hash, then the time
        // given, then the context's toString.
        assertEquals("Task[Foo@" + hex + ", 1200, ctx]",
                new RunnableTask(block, 1200, new TaskContext("ctx")).toString());
    }

    @Test
    public void taskWithoutContextRunsBlockThenThrows() {
        boolean[] ran = {false};
        // With a null context, the block is still expected to have run when run throws
        // NullPointerException.
        RunnableTask task = new RunnableTask(() -> ran[0] = true, 0, null);
        assertThrows(NullPointerException.class, task::run);
        assertTrue(ran[0]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void schedulerRejectsMaxBelowCore() {
        // The core size of 2 is above the maximum of 1.
        new CoroutineScheduler(2, 1, 0, "bad");
    }

    @Test
    public void fullSchedulerRejectsTask() throws Exception {
        CoroutineScheduler scheduler = new CoroutineScheduler(1, 1, 0, "full");
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // This block holds the only worker until release counts down or 5 seconds pass.
        scheduler.dispatch(() -> {
            started.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, TaskContexts.defaultContext, false);
        // Waiting for started makes sure the worker is busy before the second dispatch, so the
        // rejection does not depend on a race.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        try {
            assertThrows(RejectedExecutionException.class,
                    () -> scheduler.dispatch(() -> {}, TaskContexts.defaultContext, false));
        } finally {
            // Released in finally, so the blocked worker is freed even when the assertion fails.
            release.countDown();
        }
    }
}
