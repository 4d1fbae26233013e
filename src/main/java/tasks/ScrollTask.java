package tasks;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

/**
 * Case 2 of scroll.ScrollTask: keeps the story page's progress bar in step with its narration.
 */
public final class ScrollTask extends scroll.ScrollTask {
    public ScrollTask(WritenStoryPage page, int mode) {
        super(page, mode);
    }
}
