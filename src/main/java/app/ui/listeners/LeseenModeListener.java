/*
 * Flips the shared UiUtils.isNightMode flag on each tap, then sets the button icon and the screen
 * theme from the new value and saves it under "nightMode". The icon, the colours and the stored
 * preference therefore agree after every click.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;

/**
 * The listen screen's mode button. Case 4, the one it is given, toggles night mode as the other
 * screens do: icon, colours, the shared flag and the "nightMode" preference together.
 */
public final class LeseenModeListener implements View.OnClickListener {
    public final LeseenActivity activity;
    public final int action;

    public LeseenModeListener(LeseenActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LeseenActivity leseenActivity = this.activity;
        // The flag is flipped first, so the branch below and the saved value both see the new
        // mode.
        UiUtils.isNightMode = !UiUtils.isNightMode;
        if (UiUtils.isNightMode) {
            leseenActivity.binding.modeButton.setImageResource(2131165644);
            leseenActivity.applyDarkTheme();
        } else {
            leseenActivity.binding.modeButton.setImageResource(2131165566);
            leseenActivity.applyLightTheme();
        }
        UiUtils.saveBoolean(leseenActivity, "nightMode", UiUtils.isNightMode);
    }
}
