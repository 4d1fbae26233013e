package dispatch;

/**
 * A dispatcher backed by its own pool of threads.
 */
public abstract class ExecutorDispatcher extends Dispatcher {
}
