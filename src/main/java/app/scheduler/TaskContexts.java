package app.scheduler;

import tasks.TaskContext;

/**
 * Holds the single shared task context that dispatchDefault falls back on.
 */
public final class TaskContexts {
    /**
     * Context for tasks dispatched without one of their own.
     */
    public static final TaskContext defaultContext = new TaskContext("default");
}
