/*
 * TrackAdapter calls playTrack with the index of the tile that was tapped.
 */
package callbacks;

/**
 * Told which track a tile of the grid stands for when it is tapped.
 */
public interface TrackCallback {
    void playTrack(int trackNum);
}
