package tracks;

/**
 * A playback track of a MediaController.
 */
public final class Track {
}
