/*
 * Holds the header bar's root, title and menu button in final fields, set once by the constructor.
 * MainBinding keeps one of these as drawerHeader.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the home screen's header bar: its title and the button that opens the drawer.
 */
public final class DrawerItemBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView menuButton;

    public DrawerItemBinding(LinearLayout rootLayout, TextView titleText, ImageView menuButton, int flags) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.menuButton = menuButton;
    }
}
