/*
 * Runs on every global layout of the story page. It sets the previous button's visibility by
 * comparing page.pageIndex with WritenStoryPage.START_PAGE.
 */
package observers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

/**
 * Global-layout listener of the story page (case 4): after each layout pass the previous button
 * is hidden on the first page and shown on the others.
 */
public final class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WritenStoryPage page;
    public final int mode;

    public LayoutObserver(WritenStoryPage page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public final void onGlobalLayout() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // first page.
        int visibility = page.pageIndex == WritenStoryPage.START_PAGE ? View.INVISIBLE : View.VISIBLE;
        // Changing visibility causes another layout pass and so another call here; this check
        // makes that second call do nothing.
        if (page.binding.previousButton.getVisibility() != visibility) {
            page.binding.previousButton.setVisibility(visibility);
        }
    }
}
