/*
 * Serves the two ReadActivity buttons. Action 0 opens BookActivity at the page last recorded on
 * the activity, and any other action toggles night mode. The toggle matches the one in
 * MainClickListener, but it decides the new value once and then writes it to the static flag and
 * to the nightMode preference in one place.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.BookActivity;
import com.renvenor.elsa7abastorykids.Activity.ReadActivity;

public final class ReadClickListener implements View.OnClickListener {
    public final int action;
    public final ReadActivity activity;

    public ReadClickListener(ReadActivity readActivity, int action) {
        this.action = action;
        this.activity = readActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean nightMode;
        ReadActivity readActivity = this.activity;
        switch (this.action) {
            case 0:
                Intent intent = new Intent(readActivity, BookActivity.class);
                // If a BookActivity is already in the task, CLEAR_TOP finishes the activities
                // above it instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The page number travels under the extra key NumberPage, so the receiving screen
                // has to read that same key.
                intent.putExtra("NumberPage", readActivity.lastPage);
                readActivity.startActivity(intent);
                return;
            default:
                if (UiUtils.isNightMode) {
                    readActivity.binding.nightModeButton.setImageResource(2131165566);
                    readActivity.applyLightTheme();
                    nightMode = false;
                } else {
                    readActivity.applyDarkTheme();
                    readActivity.binding.nightModeButton.setImageResource(2131165644);
                    nightMode = true;
                }
                UiUtils.isNightMode = nightMode;
                UiUtils.saveBoolean(readActivity, "nightMode", nightMode);
                return;
        }
    }
}
