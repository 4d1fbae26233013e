/*
 * Moves WritenStoryPage to its next page when its player finishes. StoryPageClickListener attaches
 * it after stepping back a page.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

public final class StoryEndListener implements MediaPlayer.OnCompletionListener {
    public final WritenStoryPage page;

    public StoryEndListener(WritenStoryPage writenStoryPage) {
        this.page = writenStoryPage;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.page.showNextPage();
    }
}
