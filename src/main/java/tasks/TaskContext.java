/*
 * Holds a name that toString returns unchanged, so a task's description prints exactly that name.
 */
package tasks;

/**
 * Context a scheduled task carries; its name is what task descriptions show.
 */
public class TaskContext {
    private final String name;

    public TaskContext(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
