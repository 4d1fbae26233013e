package app.scheduler;

/**
 * Holds the app-wide dispatcher, a single TaskDispatcher built when the class loads and shared by
 * every caller.
 */
public final class Dispatchers {
    /**
     * Keeps one worker per processor, runs up to 1024 blocks at once, and lets extra workers go
     * after 60 s idle.
     */
    public static final TaskDispatcher shared = new TaskDispatcher(
            Runtime.getRuntime().availableProcessors(), 1024, 60_000L, "DefaultDispatcher") {
    };
}
