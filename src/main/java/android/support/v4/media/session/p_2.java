package android.support.v4.media.session;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the book screen (layout 0x7f0c001c): its root and the page pager, i.
 */
public final class p_2 {
    public final ConstraintLayout root;
    public final int kind;
    public final ViewPager2 i;

    public p_2(ConstraintLayout root, int kind, ViewPager2 i) {
        this.root = root;
        this.kind = kind;
        this.i = i;
    }
}
