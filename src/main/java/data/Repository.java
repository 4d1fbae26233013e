package data;

/**
 * The app's data store, shared through AppHolder.
 */
public final class Repository {
}
