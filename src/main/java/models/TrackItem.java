/*
 * A mutable holder whose title and picture TrackAdapter binds to one tile.
 */
package models;

/**
 * A tile of the listen screen's track grid.
 */
public class TrackItem {
    public String title;
    public int imageRes;
}
