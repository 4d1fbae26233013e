/*
 * Finishes media setup once a player is prepared, for one of two screens picked by mode. Mode 0
 * uses the static LeseenActivity player: it shows the duration formatted and converted to Arabic
 * digits, sets the seek bar maximum to the duration in milliseconds, starts playback and swaps the
 * play-button image. Any other mode treats the holder as a WritenStoryPage, sets its seek bar
 * maximum and starts its narration player.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import activity.BaseActivity;
import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

public final class LeseenPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final BaseActivity holder;

    public LeseenPreparedListener(BaseActivity holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                String arabicDigits = UiUtils.toArabicDigits(UiUtils.formatTime(LeseenActivity.mediaPlayer.getDuration()));
                // The holder must be a LeseenActivity in mode 0, or this cast throws
                // ClassCastException.
                LeseenActivity leseenActivity = (LeseenActivity) this.holder;
                leseenActivity.binding.durationText.setText(arabicDigits);
                leseenActivity.binding.seekBar.setMax(LeseenActivity.mediaPlayer.getDuration());
                LeseenActivity.mediaPlayer.start();
                leseenActivity.binding.playButton.setImageResource(2131165679);
                return;
            default:
                WritenStoryPage writenStoryPage = (WritenStoryPage) this.holder;
                writenStoryPage.binding.seekBar.setMax(writenStoryPage.narrationPlayer.getDuration());
                writenStoryPage.narrationPlayer.start();
                return;
        }
    }
}
