package items;

/**
 * Set of items a MediaController is updated with.
 */
public final class ItemSet {
}
