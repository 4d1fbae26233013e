/*
 * Groups the drawer panel's views so that MainActivity reaches them through one object. Every
 * field is final and takes the constructor argument of the same name, in order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the home screen's drawer panel, looked up by MainActivity.
 */
public final class ContentMainBinding {
    public final ImageView nightModeButton;
    public final LinearLayout homeLayout;
    public final LinearLayout readLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout joinLayout;
    public final ImageView readButton;
    public final ImageView readIcon;
    public final ImageView starIcon;
    public final ImageView albumIcon;
    public final LinearLayout rootLayout;
    public final LinearLayout aboutLayout;
    public final TextView homeText;
    public final TextView subtitleText;
    public final TextView readText;
    public final TextView shareText;
    public final TextView joinText;
    public final TextView aboutText;
    /**
     * Typed as View, so any kind of view can be passed.
     */
    public final View divider;

    /**
     * Many parameters share a type (six LinearLayouts, six TextViews, five ImageViews), so swapped
     * arguments still compile. The order here must match the caller's.
     */
    public ContentMainBinding(ImageView nightModeButton, LinearLayout homeLayout, LinearLayout readLayout,
            LinearLayout shareLayout, LinearLayout joinLayout, ImageView readButton, ImageView readIcon,
            ImageView starIcon, ImageView albumIcon, LinearLayout rootLayout, LinearLayout aboutLayout,
            TextView homeText, TextView subtitleText, TextView readText, TextView shareText, TextView joinText,
            TextView aboutText, View divider) {
        this.nightModeButton = nightModeButton;
        this.homeLayout = homeLayout;
        this.readLayout = readLayout;
        this.shareLayout = shareLayout;
        this.joinLayout = joinLayout;
        this.readButton = readButton;
        this.readIcon = readIcon;
        this.starIcon = starIcon;
        this.albumIcon = albumIcon;
        this.rootLayout = rootLayout;
        this.aboutLayout = aboutLayout;
        this.homeText = homeText;
        this.subtitleText = subtitleText;
        this.readText = readText;
        this.shareText = shareText;
        this.joinText = joinText;
        this.aboutText = aboutText;
        this.divider = divider;
    }
}
