/*
 * Stores each of the six views under two field names, one set for each list screen, so either
 * screen can read its own names from the same constructor call.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the two list screens. ReadActivity (layout 0x7f0c001f) and WrittenStoryListActivity
 * (layout 0x7f0c0021) pass the same six kinds of view and read them under their own names, so
 * each view is held under both.
 */
public final class ReadBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout listLayout;
    public final ImageView nightModeButton;
    public final ImageView themeButton;
    public final TextView lastPageText;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final RecyclerView storyList;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout themeBackground;

    /**
     * Only six views are taken. Each pair of names refers to one object; for example,
     * nightModeButton and themeButton are the same view.
     */
    public ReadBinding(ConstraintLayout root, ConstraintLayout contentLayout, ImageView nightModeButton,
            TextView lastPageText, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        this.root = root;
        // A chained assignment gives both fields the same reference, so a change made through
        // listLayout shows up through contentLayout too.
        this.contentLayout = this.listLayout = contentLayout;
        this.nightModeButton = this.themeButton = nightModeButton;
        this.lastPageText = this.titleText = lastPageText;
        this.recyclerView = this.storyList = recyclerView;
        this.rootLayout = this.themeBackground = rootLayout;
    }
}
