/*
 * TimerTask that, on each timer tick, posts its ScrollTask to the activity's UI thread, so the
 * scroll runs on the main thread and never on the Timer's own thread.
 */
package app.ui;

import android.app.Activity;

import java.util.TimerTask;

import scroll.ScrollTask;

public final class UiTimerTask extends TimerTask {
    public final Activity activity;
    public final Runnable task;

    public UiTimerTask(Activity activity, ScrollTask scrollTask) {
        this.activity = activity;
        this.task = scrollTask;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(this.task);
    }
}
