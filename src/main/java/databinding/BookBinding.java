/*
 * Holds three final references set once by the constructor: the book screen's root view, an int
 * kind passed through unchanged, and its ViewPager2.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the book screen (layout 0x7f0c001c): its root and the page pager.
 */
public final class BookBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final ViewPager2 pager;

    public BookBinding(ConstraintLayout root, int kind, ViewPager2 pager) {
        this.root = root;
        this.kind = kind;
        this.pager = pager;
    }
}
