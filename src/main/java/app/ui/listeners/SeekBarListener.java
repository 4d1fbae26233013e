/*
 * Lets the user scrub narration with a seek bar, either for LeseenActivity through its static
 * player (mode 0) or for WritenStoryPage (any other mode). Only changes made by the user seek the
 * player. The bar's range matches the track duration in milliseconds because
 * LeseenPreparedListener sets that as the maximum. The touch start and stop callbacks do nothing.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import activity.BaseActivity;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity holder;

    public SeekBarListener(BaseActivity holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    private final void leseenTrackingStarted(SeekBar seekBar) {
    }

    private final void leseenTrackingStopped(SeekBar seekBar) {
    }

    private final void pageTrackingStarted(SeekBar seekBar) {
    }

    private final void pageTrackingStopped(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // A setProgress call from code reports fromUser as false, so the setProgress below
                // cannot trigger another seek from here.
                if (fromUser) {
                    LeseenActivity.mediaPlayer.seekTo(progress);
                    ((LeseenActivity) this.holder).binding.seekBar.setProgress(progress);
                    return;
                }
                return;
            default:
                if (fromUser) {
                    WritenStoryPage writenStoryPage = (WritenStoryPage) this.holder;
                    writenStoryPage.narrationPlayer.seekTo(progress);
                    writenStoryPage.binding.seekBar.setProgress(progress);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
