/*
 * Builds the home screen from an inflated drawer layout, binds its views by hand into MainBinding,
 * and paints it in a light or dark palette chosen by the saved "nightMode" flag. onCreate looks up
 * every required view and throws if one is absent. It then stores the binding, applies the theme,
 * starts ads, sets fonts and attaches one MainClickListener per tappable view, each with its own
 * integer code. The theme methods and applyThemeFromPreferences all read the binding field, so
 * they may run only after onCreate has assigned it. onStart reruns the theme so a setting saved
 * elsewhere shows on return, and the flag itself lives in the static UiUtils.isNightMode, which
 * other screens share.
 */
package com.renvenor.elsa7abastorykids.Activity;

import databinding.ContentMainBinding;
import databinding.DrawerItemBinding;
import databinding.MainBinding;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;

import app.ui.UiUtils;
import app.ui.listeners.MainClickListener;

public class MainActivity extends BaseActivity {

    /**
     * Null until onCreate has found every required view and built it. Every theme method
     * dereferences it, so calling one earlier throws NullPointerException.
     */
    public MainBinding binding;

    /* ====================== ضبط الفاتح / الليلي ====================== */

    public final void applyLightTheme() {
        // Paints the light palette. It sets exactly the views applyDarkTheme sets, one for one, so
        // switching from either theme to the other overwrites every color and image the former
        // set. nightModeButton is left to applyThemeFromPreferences.
        ContentMainBinding c = binding.content;

        // صور الأزرار
        c.starIcon.setImageResource(2131165699);
        c.readIcon.setImageResource(2131165682);
        c.albumIcon.setImageResource(2131165678);

        // النصوص
        c.joinText.setTextColor(Color.BLACK);
        c.aboutText.setTextColor(Color.BLACK);
        c.shareText.setTextColor(Color.BLACK);
        c.readText.setTextColor(Color.BLACK);
        c.homeText.setTextColor(Color.BLACK);
        // Unlike its neighbours, this color comes from a color resource, resolved through
        // ContextCompat against this activity's context rather than written as a literal.
        c.subtitleText.setTextColor(ContextCompat.getColor(this, 2131034906));

        // الخلفيات
        c.aboutLayout.setBackgroundColor(Color.WHITE);
        c.joinLayout.setBackgroundColor(Color.WHITE);
        c.shareLayout.setBackgroundColor(Color.WHITE);
        c.readLayout.setBackgroundColor(Color.WHITE);
        c.homeLayout.setBackgroundColor(Color.WHITE);
        c.divider.setBackgroundColor(Color.BLACK);
        c.rootLayout.setBackgroundResource(2131165565);      // خلفية contentMain

        // شريط علوي + زر منيو
        binding.topBar.setBackgroundResource(2131165565);
        // 0xFFF5F5F5 is an opaque ARGB color (alpha byte FF). The same value is reused for the
        // card layouts and the drawer header below, so those surfaces match.
        binding.barLayout.setBackgroundColor(0xFFF5F5F5);          // خلفية الشريط
        binding.menuButton.setImageResource(2131165702);

        binding.cardsLayout.setBackgroundColor(0xFFF5F5F5);
        binding.cardsInnerLayout.setBackgroundColor(0xFFF5F5F5);

        binding.headerText.setTextColor(Color.BLACK);
        binding.subHeaderText.setTextColor(Color.BLACK);

        // الدرج (Drawer)
        binding.drawerHeader.rootLayout.setBackgroundColor(0xFFF5F5F5);
        // The drawer header has its own menuButton, separate from binding.menuButton set above,
        // and each gets its own image per theme.
        binding.drawerHeader.menuButton.setImageResource(2131165601);
        binding.drawerHeader.titleText.setTextColor(Color.BLACK);
        binding.titleText.setTextColor(Color.BLACK);
    }

    public final void applyDarkTheme() {
        // Mirror of applyLightTheme with the same views in the same order. 0xFF373737 replaces
        // 0xFFF5F5F5 and white text replaces black, so either method fully undoes the other.
        ContentMainBinding c = binding.content;

        // صور الأزرار
        c.starIcon.setImageResource(2131165700);
        c.readIcon.setImageResource(2131165683);
        c.albumIcon.setImageResource(2131165678);

        // النصوص
        c.joinText.setTextColor(Color.WHITE);
        c.aboutText.setTextColor(Color.WHITE);
        c.shareText.setTextColor(Color.WHITE);
        c.readText.setTextColor(Color.WHITE);
        c.homeText.setTextColor(Color.WHITE);
        c.subtitleText.setTextColor(Color.WHITE);

        // الخلفيات
        c.aboutLayout.setBackgroundColor(0xFF373737);
        c.joinLayout.setBackgroundColor(0xFF373737);
        c.shareLayout.setBackgroundColor(0xFF373737);
        c.readLayout.setBackgroundColor(0xFF373737);
        c.homeLayout.setBackgroundColor(0xFF373737);
        c.divider.setBackgroundColor(Color.WHITE);
        c.rootLayout.setBackgroundResource(2131165643);

        // شريط علوي + زر منيو
        binding.topBar.setBackgroundResource(2131165643);
        binding.barLayout.setBackgroundColor(0xFF373737);
        binding.menuButton.setImageResource(2131165703);

        binding.cardsLayout.setBackgroundColor(0xFF373737);
        binding.cardsInnerLayout.setBackgroundColor(0xFF373737);

        binding.headerText.setTextColor(Color.WHITE);
        binding.subHeaderText.setTextColor(Color.WHITE);

        // الدرج (Drawer)
        binding.drawerHeader.rootLayout.setBackgroundColor(0xFF373737);
        binding.drawerHeader.menuButton.setImageResource(2131165600);
        binding.drawerHeader.titleText.setTextColor(Color.WHITE);
        binding.titleText.setTextColor(Color.WHITE);
    }

    /**
     * It reads the saved setting, not the current value of UiUtils.isNightMode. A missing key means the
     * light theme, because the default is false.
     */
    public final void applyThemeFromPreferences() {
        // The "Setting" file is opened in private mode. ReadActivity reads the same file and the
        // same "nightMode" key, so a flag saved on either screen applies to both.
        SharedPreferences p = getSharedPreferences("Setting", MODE_PRIVATE);
        // UiUtils.isNightMode is static and shared. It is overwritten from storage here, so its old
        // value never decides the theme.
        UiUtils.isNightMode = p.getBoolean("nightMode", false);

        // The night-mode button image is chosen here rather than in the theme methods, so it
        // always matches the stored flag. Example: a stored true gives the dark button image plus
        // applyDarkTheme, while an absent or false key gives the light pair.
        if (UiUtils.isNightMode) {
            binding.content.nightModeButton.setImageResource(2131165644);
            applyDarkTheme();
        } else {
            binding.content.nightModeButton.setImageResource(2131165566);
            applyLightTheme();
        }
    }

    /* ====================== دورة الحياة ====================== */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. Its root becomes the window content only after
        // every lookup below succeeds, at setContentView.
        View view = getLayoutInflater().inflate(2131492894, null, false);

        // ربط العناصر يدويًا؛ أي عنصر مفقود يرمي استثناء باسم معرّفه
        int id;
        // Labeled-block check: each lookup first stores its ID in id, then breaks out if the view
        // is absent. After a break, id still names the missing view, and the code after the block
        // throws NullPointerException with that resource's name. Example: if the lookup of
        // 2131296270 returns null, id stays 2131296270 and the message ends with its resource
        // name. Reaching the return inside skips all three throws.
        missingId:
        {
            id = 2131296266;
            // This view is only checked, not kept. The screen refuses to build without it, yet
            // nothing below stores it, and the same holds for the other unassigned lookups.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296269;
            ImageView menuButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (menuButton == null) {
                break missingId;
            }
            id = 2131296270;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296271;
            LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topBar == null) {
                break missingId;
            }
            id = 2131296278;
            LinearLayout cardsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (cardsLayout == null) {
                break missingId;
            }
            id = 2131296281;
            LinearLayout cardsInnerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (cardsInnerLayout == null) {
                break missingId;
            }
            id = 2131296288;
            LinearLayout barLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (barLayout == null) {
                break missingId;
            }
            id = 2131296296;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296370;
            AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
            if (adView == null) {
                break missingId;
            }
            id = 2131296420;
            CardView readCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (readCard == null) {
                break missingId;
            }
            id = 2131296421;
            CardView storiesCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (storiesCard == null) {
                break missingId;
            }
            id = 2131296426;
            CardView showsCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (showsCard == null) {
                break missingId;
            }
            // The inflated root itself must be a DrawerLayout, or the cast throws
            // ClassCastException. The same object is passed to MainBinding twice below.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = 2131296656;
            // contentView is a sub-layout whose children are searched in their own labeled block.
            // A missing child is therefore reported through contentId against contentView's
            // resources.
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }

            // محتوى الصفحة الرئيسية
            int contentId;
            missingContentId:
            {
                contentId = 2131296268;
                ImageView nightModeButton = (ImageView) ViewBindings.findChildViewById(contentView, contentId);
                if (nightModeButton == null) {
                    break missingContentId;
                }
                contentId = 2131296280;
                LinearLayout homeLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (homeLayout == null) {
                    break missingContentId;
                }
                contentId = 2131296283;
                LinearLayout readLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (readLayout == null) {
                    break missingContentId;
                }
                contentId = 2131296284;
                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (shareLayout == null) {
                    break missingContentId;
                }
                contentId = 2131296287;
                LinearLayout joinLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (joinLayout == null) {
                    break missingContentId;
                }
                contentId = 2131296442;
                ImageView readButton = (ImageView) ViewBindings.findChildViewById(contentView, contentId);
                if (readButton == null) {
                    break missingContentId;
                }
                contentId = 2131296561;
                if (ViewBindings.findChildViewById(contentView, contentId) == null) {
                    break missingContentId;
                }
                contentId = 2131296562;
                ImageView readIcon = (ImageView) ViewBindings.findChildViewById(contentView, contentId);
                if (readIcon == null) {
                    break missingContentId;
                }
                contentId = 2131296563;
                ImageView starIcon = (ImageView) ViewBindings.findChildViewById(contentView, contentId);
                if (starIcon == null) {
                    break missingContentId;
                }
                contentId = 2131296564;
                ImageView albumIcon = (ImageView) ViewBindings.findChildViewById(contentView, contentId);
                if (albumIcon == null) {
                    break missingContentId;
                }
                // The sub-layout's root must be a LinearLayout. It becomes ContentMainBinding's
                // rootLayout, whose background the theme methods replace.
                LinearLayout contentRoot = (LinearLayout) contentView;
                contentId = 2131296717;
                LinearLayout aboutLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (aboutLayout == null) {
                    break missingContentId;
                }
                contentId = 2131296857;
                TextView homeText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (homeText == null) {
                    break missingContentId;
                }
                contentId = 2131296858;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (subtitleText == null) {
                    break missingContentId;
                }
                contentId = 2131296859;
                TextView readText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (readText == null) {
                    break missingContentId;
                }
                contentId = 2131296860;
                TextView shareText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (shareText == null) {
                    break missingContentId;
                }
                contentId = 2131296861;
                TextView joinText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (joinText == null) {
                    break missingContentId;
                }
                contentId = 2131296862;
                TextView aboutText = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (aboutText == null) {
                    break missingContentId;
                }
                contentId = 2131296870;
                View divider = ViewBindings.findChildViewById(contentView, contentId);
                if (divider == null) {
                    break missingContentId;
                }
                // All eighteen content views exist at this point, so this binding holds no nulls.
                ContentMainBinding content = new ContentMainBinding(nightModeButton, homeLayout, readLayout,
                        shareLayout, joinLayout, readButton, readIcon, starIcon, albumIcon, contentRoot,
                        aboutLayout, homeText, subtitleText, readText, shareText, joinText, aboutText, divider);

                // These lookups are back on the outer view and break to missingId. They are
                // reported through id even though they sit inside the content block.
                id = 2131296815;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText == null) {
                    break missingId;
                }
                id = 2131296817;
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                if (headerText == null) {
                    break missingId;
                }
                id = 2131296818;
                TextView subHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subHeaderText == null) {
                    break missingId;
                }
                id = 2131296840;
                View drawerView = ViewBindings.findChildViewById(view, id);
                if (drawerView == null) {
                    break missingId;
                }
                // The drawer view must be a LinearLayout; it becomes the root of the drawer-header
                // binding.
                LinearLayout drawerRoot = (LinearLayout) drawerView;

                // رأس الدرج (Drawer)
                int drawerId;
                missingDrawerId:
                {
                    drawerId = 2131296307;
                    TextView drawerTitle = (TextView) ViewBindings.findChildViewById(drawerView, drawerId);
                    if (drawerTitle == null) {
                        break missingDrawerId;
                    }
                    drawerId = 2131296443;
                    ImageView drawerMenuButton = (ImageView) ViewBindings.findChildViewById(drawerView, drawerId);
                    if (drawerMenuButton == null) {
                        break missingDrawerId;
                    }
                    DrawerItemBinding drawerHeader = new DrawerItemBinding(drawerRoot, drawerTitle, drawerMenuButton, 0);
                    // binding is assigned only here, after every required view was found. Nothing
                    // before this line may touch it.
                    binding = new MainBinding(drawerLayout, menuButton, topBar, cardsLayout, cardsInnerLayout,
                            barLayout, adView, readCard, storiesCard, showsCard, drawerLayout, content, titleText,
                            headerText, subHeaderText, drawerHeader);
                    setContentView(drawerLayout);

                    // Must follow the assignment above, since the theme methods read binding.
                    // onStart applies the theme again right after onCreate returns.
                    applyThemeFromPreferences();

                    // إعلان
                    UiUtils.initAds(binding.adView, this);

                    // Each tappable view gets its own MainClickListener holding this activity and
                    // a distinct code, 0 through 8 across this method.
                    binding.content.readButton
                            .setOnClickListener(new MainClickListener(this, 0));
                    binding.drawerHeader.menuButton
                            .setOnClickListener(new MainClickListener(this, 1));
                    binding.content.shareLayout
                            .setOnClickListener(new MainClickListener(this, 2));
                    binding.content.joinLayout
                            .setOnClickListener(new MainClickListener(this, 3));
                    binding.content.aboutLayout
                            .setOnClickListener(new MainClickListener(this, 4));
                    binding.content.nightModeButton
                            .setOnClickListener(new MainClickListener(this, 5));

                    // تطبيق الخطوط
                    UiUtils.applyFont(this, binding.headerText, 1);
                    UiUtils.applyFont(this, binding.subHeaderText, 1);
                    UiUtils.applyFont(this, binding.titleText, 1);

                    binding.storiesCard.setOnClickListener(new MainClickListener(this, 6));
                    binding.showsCard.setOnClickListener(new MainClickListener(this, 7));
                    binding.readCard.setOnClickListener(new MainClickListener(this, 8));
                    return;
                }
                // Reached only by a break from missingDrawerId, so drawerId holds the missing
                // drawer-header view's ID.
                String resourceName = drawerView.getResources().getResourceName(drawerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only by a break from missingContentId, so contentId holds the missing
            // content view's ID.
            String resourceName = contentView.getResources().getResourceName(contentId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached by a break from missingId, including the title and drawer lookups nested inside
        // the content block.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // onStart runs on the first launch and each time the screen comes back into view. A
        // night-mode change saved meanwhile, for example by ReadActivity, is applied here.
        super.onStart();
        applyThemeFromPreferences();
    }


}
