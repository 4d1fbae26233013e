/*
 * Runs submitted blocks on a ThreadPoolExecutor that has no queue, stamping each block with its
 * submit time and a task context. The constructor builds the pool and its thread factory. dispatch
 * wraps each block and hands it over. dispatchDefault fills in the context and the tail flag from
 * a bit mask, then calls dispatch.
 */
package app.scheduler;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskContext;

/**
 * Pool of daemon worker threads named "<name>-worker-N". It keeps corePoolSize workers, starts
 * more while all are busy up to maxPoolSize, and lets the extra ones go after keepAliveMillis
 * idle. Tasks are handed straight to a worker, so one that finds maxPoolSize workers busy is
 * rejected with RejectedExecutionException.
 */
public final class CoroutineScheduler {
    private final ThreadPoolExecutor pool;

    /**
     * Throws IllegalArgumentException if corePoolSize < 0, maxPoolSize < 1 or < corePoolSize, or
     * keepAliveMillis < 0.
     */
    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long keepAliveMillis, String name) {
        // Shared by the thread factory so that each new worker takes the next number, starting at
        // 1. Nothing lowers it, so numbers keep rising as extra workers come and go.
        AtomicInteger workers = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS,
                new SynchronousQueue<>(), worker -> {
                    Thread thread = new Thread(worker, name + "-worker-" + workers.incrementAndGet());
                    // Daemon workers do not keep the JVM running at exit.
                    thread.setDaemon(true);
                    return thread;
                });
    }

    /**
     * Runs block on a worker as a RunnableTask stamped with the submit time (System.nanoTime) and
     * taskContext. tailDispatch marks a yield; as there are no per-worker queues to put the task at
     * the tail of, it does not change where or when the task runs.
     */
    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        pool.execute(new RunnableTask(block, System.nanoTime(), taskContext));
    }

    /**
     * dispatch with defaults: bit 2 of mask leaves the task context at TaskContexts.defaultContext
     * (no context is passed here, so without that bit the task gets null), bit 4 leaves
     * tailDispatch at false.
     */
    static void dispatchDefault(CoroutineScheduler scheduler, Runnable block, boolean tailDispatch, int mask) {
        // For example, mask 6 gives the default context and tailDispatch false, while mask 4 gives
        // a null context and tailDispatch false.
        TaskContext taskContext = (mask & 2) != 0 ? TaskContexts.defaultContext : null;
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, taskContext, tailDispatch);
    }
}
