/*
 * Moves WritenStoryPage to its next page when a player finishes. Both the 0 branch and the default
 * branch call showNextPage, so the mode stored at construction does not change the behaviour.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

public final class StoryCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final WritenStoryPage page;

    public StoryCompletionListener(WritenStoryPage writenStoryPage, int mode) {
        this.mode = mode;
        this.page = writenStoryPage;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        WritenStoryPage writenStoryPage = this.page;
        switch (this.mode) {
            case 0: {
                writenStoryPage.showNextPage();
                return;
            }
            default: {
                writenStoryPage.showNextPage();
                return;
            }
        }
    }
}
