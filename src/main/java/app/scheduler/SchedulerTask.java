/*
 * Base for runnable scheduler tasks, holding a submit time and a task context as mutable public
 * fields.
 */
package app.scheduler;

import tasks.TaskContext;

public abstract class SchedulerTask implements Runnable {
    public long submitTime;
    public TaskContext context;

    public SchedulerTask(long submitTime, TaskContext context) {
        this.submitTime = submitTime;
        this.context = context;
    }
}
