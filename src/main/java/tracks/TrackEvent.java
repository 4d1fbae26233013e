package tracks;

/**
 * Event a playback track reports to an EventListener.
 */
public final class TrackEvent {
}
