package items;

/**
 * Reference to the item a MediaController plays.
 */
public final class ItemRef {
}
