/*
 * Handles the MainActivity buttons with one listener class, picking the behaviour by an action int
 * fixed at construction. Actions 0 and 1 close and open the left navigation drawer. Actions 2 to 4
 * leave the app through implicit intents for the store listing, a plain-text SEND and a policy
 * page. Action 5 flips the static night-mode flag in UiUtils, restyles the screen, swaps its icon
 * and saves the choice. Action 6, action 7 and every other value open the three content screens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.LeseenActivity;
import com.renvenor.elsa7abastorykids.Activity.MainActivity;
import com.renvenor.elsa7abastorykids.Activity.ReadActivity;
import com.renvenor.elsa7abastorykids.Activity.WrittenStoryListActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                DrawerLayout drawerLayout = mainActivity.binding.drawerLayout;
                // The drawer is only acted on when it reports open at the left. closeDrawer throws
                // IllegalArgumentException naming the gravity if no drawer view has it.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
                return;
            case 1:
                mainActivity.binding.drawerLayout.openDrawer(Gravity.LEFT);
                return;
            case 2:
                // The store link is built from this app's own package name, so it matches whatever
                // application id the build installs under.
                String packageName = mainActivity.getPackageName();
                String str = "https://play.google.com/store/apps/details?id=" + packageName;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                mainActivity.startActivity(intent);
                return;
            case 3:
                // The shared text embeds the same store link, and the text/plain type lets any app
                // that accepts plain text receive it.
                String packageName2 = mainActivity.getPackageName();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", ("Check out the App at: https://play.google.com/store/apps/details?id=" + packageName2));
                intent2.setType("text/plain");
                mainActivity.startActivity(intent2);
                return;
            case 4:
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://policy.example/app"));
                mainActivity.startActivity(intent3);
                return;
            case 5:
                // UiUtils.isNightMode is static, so this reads the same flag that
                // ReadClickListener and StoryPageClickListener flip. Each branch saves the new
                // value under the key nightMode.
                if (UiUtils.isNightMode) {
                    mainActivity.binding.content.nightModeButton.setImageResource(2131165566);
                    mainActivity.applyLightTheme();
                    UiUtils.isNightMode = false;
                    UiUtils.saveBoolean(mainActivity, "nightMode", false);
                    return;
                }
                // The dark branch applies the theme before changing the icon, the reverse of the
                // light branch. The flag is updated only after both steps.
                mainActivity.applyDarkTheme();
                mainActivity.binding.content.nightModeButton.setImageResource(2131165644);
                UiUtils.isNightMode = true;
                UiUtils.saveBoolean(mainActivity, "nightMode", true);
                return;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, ReadActivity.class));
                return;
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, LeseenActivity.class));
                return;
            // Action 8 and any unexpected value open the written story list.
            default:
                Intent intent4 = new Intent(mainActivity, WrittenStoryListActivity.class);
                mainActivity.startActivity(intent4);
                return;
        }
    }
}
