/*
 * An abstract contract with two entry points, plain and yielding dispatch, each taking an
 * ExecutionContext and the block to run.
 */
package dispatch;

import coroutine.ExecutionContext;

/**
 * Runs blocks somewhere other than the calling thread.
 */
public abstract class Dispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    /**
     * Like dispatch, for a block that yields its thread to other work.
     */
    public abstract void dispatchYield(ExecutionContext context, Runnable block);
}
