/*
 * Owns a CoroutineScheduler built from the constructor's thread count, capacity, timeout and name,
 * and passes both dispatch calls to CoroutineScheduler.dispatchDefault, ignoring the
 * ExecutionContext.
 */
package app.scheduler;

import coroutine.ExecutionContext;
import dispatch.ExecutorDispatcher;

public abstract class TaskDispatcher extends ExecutorDispatcher {
    public final CoroutineScheduler scheduler;

    public TaskDispatcher(int threadsCount, int tasksCapacity, long timeout, String name) {
        // The scheduler is created once here and is final, so each dispatcher keeps the same one
        // for its whole life.
        scheduler = new CoroutineScheduler(threadsCount, tasksCapacity, timeout, name);
    }

    // the last argument is the mask of parameters left at their defaults
    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        CoroutineScheduler.dispatchDefault(scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        CoroutineScheduler.dispatchDefault(scheduler, block, true, 2);
    }
}
