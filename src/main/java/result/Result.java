package result;

/**
 * Store a ResultProvider hands out.
 */
public interface Result {
}
