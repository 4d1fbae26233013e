/*
 * Handles two WritenStoryPage buttons. Mode 0 steps the static font index in UiUtils, applies it
 * to the story and title text, and saves it under TypeFont in the Setting preferences. Any other
 * mode asks the page to toggle scrolling.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

public final class StoryButtonListener implements View.OnClickListener {
    public final int mode;
    public final WritenStoryPage page;

    public StoryButtonListener(WritenStoryPage writenStoryPage, int mode) {
        this.mode = mode;
        this.page = writenStoryPage;
    }

    @Override
    public final void onClick(View view) {
        WritenStoryPage writenStoryPage = this.page;
        switch (this.mode) {
            case 0:
                // Cycle through the available fonts, wrapping after the seventh
                if (UiUtils.fontType == 7) {
                    UiUtils.fontType = 0;
                }
                int nextFont = UiUtils.fontType + 1;
                UiUtils.fontType = nextFont;
                UiUtils.applyFont(writenStoryPage, writenStoryPage.binding.storyText, nextFont);
                UiUtils.applyFont(writenStoryPage, writenStoryPage.binding.titleText, UiUtils.fontType);
                SharedPreferences sharedPreferences = writenStoryPage.getSharedPreferences("Setting", Context.MODE_PRIVATE);
                sharedPreferences.edit().putInt("TypeFont", UiUtils.fontType).apply();
                return;
            default:
                writenStoryPage.toggleScrolling();
                return;
        }
    }
}
