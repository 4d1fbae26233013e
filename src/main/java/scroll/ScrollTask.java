/*
 * Runs one of three jobs on an Object holder, chosen by mode. Modes 1 and 2 loop over follow,
 * copying a MediaPlayer's position into a SeekBar every PERIOD milliseconds. Any other mode
 * scrolls the holder once. The holder's runtime type must fit the mode, or the cast throws
 * ClassCastException. The loops stop on their own: on interruption, when the screen is destroyed,
 * or in mode 1 when the static player field changes.
 */
package scroll;

import android.media.MediaPlayer;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

/**
 * Case 3 moves a ScrollView one step down; UiTimerTask runs it on the UI thread. Cases 1 and 2
 * run on a thread of their own and keep a seek bar in step with a player while it plays: 1 the
 * listen screen's static player, until another track replaces it, and 2 the story page's
 * narration, whichever page it is on. Both end when their screen is destroyed.
 */
public class ScrollTask implements Runnable {
    public static final int STEP = 2;
    public static final long PERIOD = 100L;
    public final Object holder;
    public final int mode;

    public ScrollTask(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1: {
                LeseenActivity activity = (LeseenActivity) holder;
                // Read once, so each pass can compare it with the static field; a replaced player
                // ends this loop.
                MediaPlayer player = LeseenActivity.mediaPlayer;
                while (player == LeseenActivity.mediaPlayer && !activity.isDestroyed()) {
                    if (!follow(player, activity.binding.seekBar, false)) {
                        return;
                    }
                }
                return;
            }
            case 2: {
                WritenStoryPage page = (WritenStoryPage) holder;
                while (!page.isDestroyed()) {
                    // The page's player is read afresh on each pass, so after a page change the
                    // same thread follows the new narration.
                    if (!follow(page.narrationPlayer, page.binding.seekBar, true)) {
                        return;
                    }
                }
                return;
            }
            default:
                ((ScrollView) holder).scrollBy(0, STEP);
        }
    }

    /**
     * One step of following: the bar takes the player's position (and its duration as maximum
     * when asked), then the thread waits one period. A player released between pages is skipped.
     * False when the thread is interrupted.
     */
    private static boolean follow(MediaPlayer player, SeekBar bar, boolean setMax) {
        try {
            if (player != null && player.isPlaying()) {
                if (setMax) {
                    bar.setMax(player.getDuration());
                }
                bar.setProgress(player.getCurrentPosition());
            }
        } catch (IllegalStateException e) {
            // released: the page's next player is followed on the next step
        }
        try {
            // The sleep runs even when nothing was copied, so a paused player costs ten wake-ups a
            // second (100 ms each) rather than a busy spin.
            Thread.sleep(PERIOD);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
