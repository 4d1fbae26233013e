/*
 * Routes clicks on LeseenActivity playback buttons to the activity, chosen by an action int fixed
 * at construction: 0 toggles playback, 1 plays the previous item, and any other value plays the
 * next.
 */
package app.ui.listeners;

import android.view.View;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;

public final class LeseenClickListener implements View.OnClickListener {
    public final int action;
    public final LeseenActivity activity;

    public LeseenClickListener(LeseenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LeseenActivity leseenActivity = this.activity;
        switch (this.action) {
            case 0:
                leseenActivity.togglePlayback();
                return;
            case 1:
                leseenActivity.playPrevious();
                return;
            // Every action other than 0 and 1, negatives included, lands here.
            default:
                leseenActivity.playNext();
                return;
        }
    }
}
