/*
 * Gathers the home screen's views, including the nested drawer-panel and header-bar bindings, so
 * that MainActivity reaches every view through one object. Every field is final and is set once,
 * in parameter order, by the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

/**
 * Views of the home screen (layout 0x7f0c001e), looked up by MainActivity.
 */
public final class MainBinding {
    public final DrawerLayout root;
    public final ImageView menuButton;
    public final LinearLayout topBar;
    public final LinearLayout cardsLayout;
    public final LinearLayout cardsInnerLayout;
    public final LinearLayout barLayout;
    public final AdView adView;
    public final CardView readCard;
    public final CardView storiesCard;
    public final CardView showsCard;
    public final DrawerLayout drawerLayout;
    /**
     * The drawer panel's own binding, so its views are reached as content.nightModeButton and so
     * on.
     */
    public final ContentMainBinding content;
    public final TextView titleText;
    public final TextView headerText;
    public final TextView subHeaderText;
    /**
     * The header bar's binding, holding a second menu button apart from the one above.
     */
    public final DrawerItemBinding drawerHeader;

    /**
     * Four LinearLayouts and then three CardViews run in a row with shared types, so a swap would
     * still compile. The order must match the caller's.
     */
    public MainBinding(DrawerLayout root, ImageView menuButton, LinearLayout topBar, LinearLayout cardsLayout,
            LinearLayout cardsInnerLayout, LinearLayout barLayout, AdView adView, CardView readCard,
            CardView storiesCard, CardView showsCard, DrawerLayout drawerLayout, ContentMainBinding content,
            TextView titleText, TextView headerText, TextView subHeaderText, DrawerItemBinding drawerHeader) {
        this.root = root;
        this.menuButton = menuButton;
        this.topBar = topBar;
        this.cardsLayout = cardsLayout;
        this.cardsInnerLayout = cardsInnerLayout;
        this.barLayout = barLayout;
        this.adView = adView;
        this.readCard = readCard;
        this.storiesCard = storiesCard;
        this.showsCard = showsCard;
        this.drawerLayout = drawerLayout;
        this.content = content;
        this.titleText = titleText;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.drawerHeader = drawerHeader;
    }
}
