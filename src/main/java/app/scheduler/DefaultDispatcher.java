/*
 * Routes both dispatch calls to the scheduler of the shared TaskDispatcher with the default task
 * context and ignores the ExecutionContext argument; the calls differ only in the final flag,
 * which is false for dispatch and true for dispatchYield.
 */
package app.scheduler;

import coroutine.ExecutionContext;
import dispatch.Dispatcher;
import tasks.TaskContext;

public final class DefaultDispatcher extends Dispatcher {
    static public final DefaultDispatcher instance = new DefaultDispatcher();
    
    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        TaskDispatcher dispatcher = Dispatchers.shared;
        TaskContext taskContext = TaskContexts.defaultContext;
        dispatcher.scheduler.dispatch(block, taskContext, false);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        TaskDispatcher dispatcher = Dispatchers.shared;
        TaskContext taskContext = TaskContexts.defaultContext;
        dispatcher.scheduler.dispatch(block, taskContext, true);
    }
}
