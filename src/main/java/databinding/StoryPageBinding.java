/*
 * Holds the story page's views. Twenty-two are passed to the constructor and assigned in order,
 * and the two zoom buttons are then looked up under root by id. Every field is final, so the set
 * of views is fixed once the binding exists.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.renvenor.elsa7abastorykids.R;

/**
 * Views of the story page (layout 0x7f0c0020), looked up by WritenStoryPage. The text-size buttons
 * are found here by their ids.
 */
public final class StoryPageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout pageLayout;
    public final TextView chapterLabel;
    public final ImageView pageImage;
    public final LinearLayout contentRoot;
    public final ConstraintLayout headerLayout;
    public final AppCompatSeekBar seekBar;
    public final TextView autoReadLabel;
    public final TextView storyText;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    /**
     * LayoutObserver hides this button on the first page and shows it on the others after each
     * layout pass.
     */
    public final ImageButton previousButton;
    public final ImageButton replayButton;
    public final AdView adView;
    public final ImageButton autoReadIndicator;
    public final CardView imageOverlay;
    public final ImageView themeButton;
    public final ConstraintLayout themeBackground;
    public final ImageButton nextButton;
    public final ImageView playButton;
    public final ImageView scrollToggle;
    public final ScrollView scrollView;
    /**
     * Typed as View, so any view class placed under that id fits.
     */
    public final View zoomInButton;
    public final View zoomOutButton;

    /**
     * Several parameters share a type (five ConstraintLayouts, four TextViews, four ImageButtons,
     * four ImageViews), so a swapped pair still compiles. Callers must keep this order.
     */
    public StoryPageBinding(ConstraintLayout root, ConstraintLayout pageLayout, TextView chapterLabel,
            ImageView pageImage, LinearLayout contentRoot, ConstraintLayout headerLayout,
            AppCompatSeekBar seekBar, TextView autoReadLabel, TextView storyText,
            ConstraintLayout footerLayout, TextView titleText, ImageButton previousButton,
            ImageButton replayButton, AdView adView, ImageButton autoReadIndicator, CardView imageOverlay,
            ImageView themeButton, ConstraintLayout themeBackground, ImageButton nextButton,
            ImageView playButton, ImageView scrollToggle, ScrollView scrollView) {
        this.root = root;
        this.pageLayout = pageLayout;
        this.chapterLabel = chapterLabel;
        this.pageImage = pageImage;
        this.contentRoot = contentRoot;
        this.headerLayout = headerLayout;
        this.seekBar = seekBar;
        this.autoReadLabel = autoReadLabel;
        this.storyText = storyText;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.previousButton = previousButton;
        this.replayButton = replayButton;
        this.adView = adView;
        this.autoReadIndicator = autoReadIndicator;
        this.imageOverlay = imageOverlay;
        this.themeButton = themeButton;
        this.themeBackground = themeBackground;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.scrollToggle = scrollToggle;
        this.scrollView = scrollView;
        // These lookups run last, after root is assigned. findViewById searches the whole tree
        // under root, so the buttons resolve however the layout nests them; an id that is not
        // found leaves the field null.
        this.zoomInButton = root.findViewById(R.id.zoomInButton);
        this.zoomOutButton = root.findViewById(R.id.zoomOutButton);
    }
}
