/*
 * Wraps a Runnable as a SchedulerTask that keeps a submit time and a task context; run executes
 * the block, and toString shows the block's class, its hex address, the submit time and the
 * context.
 */
package app.scheduler;

import dispatch.DebugStrings;
import tasks.TaskContext;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;
    public RunnableTask(Runnable block, long submitTime, TaskContext context) {
        super(submitTime, context);
        this.block = block;
	}

    @Override
    public final void run() {
        try {
            block.run();
        }finally {
            this.context.getClass();
        }
    }
    
    @Override
    public final String toString() {
        return "Task[" + this.block.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this.block) + ", " + this.submitTime + ", " + this.context + ']';
    }
}
