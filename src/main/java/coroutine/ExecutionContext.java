package coroutine;

/**
 * Context a dispatcher is handed along with each block.
 */
public interface ExecutionContext {
}
