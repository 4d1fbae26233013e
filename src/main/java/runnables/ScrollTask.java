package runnables;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;

/**
 * Case 1 of scroll.ScrollTask: keeps the listen screen's seek bar in step with its player.
 */
public final class ScrollTask extends scroll.ScrollTask {
    public ScrollTask(LeseenActivity activity, int mode) {
        super(activity, mode);
    }
}
