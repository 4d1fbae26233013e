/*
 * Holds the listen screen's views in final fields, each assigned once by the constructor in
 * parameter order. Nothing here looks views up or changes them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the listen screen (layout 0x7f0c001d), looked up by LeseenActivity.
 */
public final class ActivityLeseenBinding {
    public final ConstraintLayout root;
    /**
     * LeseenModeListener swaps this button's icon after each night-mode toggle.
     */
    public final ImageView modeButton;
    public final LinearLayout contentLayout;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView durationText;
    public final ImageView backButton;
    public final ImageView forwardButton;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final RecyclerView trackList;
    public final TextView headerText;

    /**
     * The parameters map to the fields in order. Several share a type (two ConstraintLayouts,
     * three TextViews, four ImageViews), so a swapped pair would still compile, and callers must
     * keep this order.
     */
    public ActivityLeseenBinding(ConstraintLayout root, ImageView modeButton, LinearLayout contentLayout,
            ConstraintLayout mainLayout, TextView titleText, TextView durationText, ImageView backButton,
            ImageView forwardButton, ImageView playButton, SeekBar seekBar, RecyclerView trackList,
            TextView headerText) {
        this.root = root;
        this.modeButton = modeButton;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.durationText = durationText;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.trackList = trackList;
        this.headerText = headerText;
    }
}
