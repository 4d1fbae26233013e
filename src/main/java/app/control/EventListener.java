/*
 * Callback contract for receiving TrackEvent notifications through a single onEvent method.
 */
package app.control;

import tracks.TrackEvent;

public interface EventListener {
    void onEvent(TrackEvent event);
}
