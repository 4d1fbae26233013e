/*
 * Builds the home screen from the package's launcher intent, then walks its view tree depth first.
 * It prints the text of each shown TextView that is not empty, so the output follows the layout's
 * order.
 */
package com.renvenor.elsa7abastorykids;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenor.elsa7abastorykids.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start example: opens the app from its launcher intent under Robolectric, the host, and
 * prints the texts that the home screen shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The host's part: what a device's media framework would tell MediaPlayer of a track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Robolectric's package manager resolves this from the launcher entry in the manifest.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renvenor.elsa7abastorykids");
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Home screen:");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is true only when the view and all its ancestors are visible, so hidden branches
        // print nothing. Buttons print too, because they are TextViews.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
