/*
 * Declares what a media controller offers: readiness and activity checks, request, title and item
 * setup, item and track queries, playback state, stopping, and release.
 */
package app.control;

import config.RequestConfig;

import items.ItemRef;
import items.ItemSet;

import tracks.Track;

import java.util.Set;

public interface MediaController {
    boolean isReady();
    void setRequest(RequestConfig requestConfig);
    Set getItems();
    void setTitle(String title);
    void setItem(ItemRef itemRef);
    int getCount();
    boolean isPlaying();
    Track[] getTracks();
    void stop();
    String getName();
    void release();
    boolean isActive();
    void update(ItemSet itemSet, Set statusSet);
}
