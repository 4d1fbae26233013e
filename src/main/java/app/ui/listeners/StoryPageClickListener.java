/*
 * Handles every WritenStoryPage control with one class, picked by an action int: play/pause, next
 * page, text size up and down, previous page, auto-read toggle, and a night-mode toggle as the
 * default. It changes the page's public state directly (narrationPlayer, fontSize, pageIndex and
 * binding views). It shares static flags and the auto-scroll Timer in UiUtils with other
 * listeners. Pausing cancels and clears that timer, and resuming starts auto-scroll again along
 * with the narration.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;

import java.util.Timer;

public final class StoryPageClickListener implements View.OnClickListener {
    public final int action;
    public final WritenStoryPage page;

    public StoryPageClickListener(WritenStoryPage writenStoryPage, int action) {
        this.action = action;
        this.page = writenStoryPage;
    }

    @Override
    public final void onClick(View view) {
        WritenStoryPage writenStoryPage = this.page;
        switch (this.action) {
            case 0:
                // Cancelling and then nulling the shared timer means a second pause finds null and
                // skips the cancel.
                if (writenStoryPage.narrationPlayer.isPlaying()) {
                    writenStoryPage.narrationPlayer.pause();
                    writenStoryPage.binding.playButton.setImageResource(2131165391);
                    Timer timer = UiUtils.scrollTimer;
                    if (timer != null) {
                        timer.cancel();
                        UiUtils.scrollTimer = null;
                    }
                } else {
                    writenStoryPage.narrationPlayer.start();
                    writenStoryPage.binding.playButton.setImageResource(2131165676);
                    UiUtils.startAutoScroll(writenStoryPage, writenStoryPage.binding.scrollView);
                }
                return;
            case 1:
                writenStoryPage.showNextPage();
                return;
            case 2:
                float size = writenStoryPage.fontSize;
                // The size can grow only while it is 35 or less: 35.0 goes to 36.0, and at 36.0
                // taps just shake the views and show a toast, so 36 is the ceiling.
                if (size > 35.0f) {
                    UiUtils.shakeView(writenStoryPage.binding.zoomInButton);
                    UiUtils.shakeView(writenStoryPage.binding.storyText);
                    Toast.makeText(writenStoryPage, "لا يمكن تكبير الخط اكثر من ذلك", Toast.LENGTH_SHORT).show();
                } else {
                    float larger = size + 1.0f;
                    writenStoryPage.fontSize = larger;
                    writenStoryPage.binding.storyText.setTextSize(larger);
                }
                // The size is saved even when the increase was refused, whereas the shrink branch
                // saves only after an actual change.
                UiUtils.saveFontSize(writenStoryPage, writenStoryPage.fontSize);
                return;
            case 3:
                float currentSize = writenStoryPage.fontSize;
                // Shrinking is refused only below 15, so 15.0 still drops to 14.0, which makes 14
                // the floor.
                if (currentSize < 15.0f) {
                    UiUtils.shakeView(writenStoryPage.binding.storyText);
                    UiUtils.shakeView(writenStoryPage.binding.zoomOutButton);
                    Toast.makeText(writenStoryPage, "لا يمكن تصغير الخط اكثر من ذلك", Toast.LENGTH_SHORT).show();
                } else {
                    float smaller = currentSize - 1.0f;
                    writenStoryPage.fontSize = smaller;
                    writenStoryPage.binding.storyText.setTextSize(smaller);
                    UiUtils.saveFontSize(writenStoryPage, writenStoryPage.fontSize);
                }
                return;
            case 4:
                // On the first page the previous button is hidden and the user gets feedback
                // instead of a page change.
                if (writenStoryPage.pageIndex == 0) {
                    UiUtils.pulseView(writenStoryPage.binding.storyText);
                    UiUtils.shakeView(writenStoryPage.binding.previousButton);
                    Toast.makeText(writenStoryPage, "أنت الان في الايه الاولي", Toast.LENGTH_SHORT).show();
                    writenStoryPage.binding.previousButton.setVisibility(View.INVISIBLE);
                    return;
                }
                // The old player is released before the field is replaced. The new one is built
                // from the raw resource named by trackNames at the new index, so storyTexts and
                // trackNames must line up index for index.
                writenStoryPage.narrationPlayer.release();
                int previousIndex = writenStoryPage.pageIndex - 1;
                writenStoryPage.pageIndex = previousIndex;
                if (previousIndex == 0) {
                    writenStoryPage.binding.previousButton.setVisibility(View.INVISIBLE);
                }
                // Going back always leaves a later page, so the next button is shown again.
                writenStoryPage.binding.nextButton.setVisibility(View.VISIBLE);
                writenStoryPage.binding.storyText.setText(writenStoryPage.storyTexts.get(writenStoryPage.pageIndex));
                writenStoryPage.narrationPlayer = MediaPlayer.create(writenStoryPage, writenStoryPage.getResources().getIdentifier(writenStoryPage.trackNames.get(writenStoryPage.pageIndex), "raw", writenStoryPage.getPackageName()));
                writenStoryPage.narrationPlayer.start();
                UiUtils.pulseView(writenStoryPage.binding.storyText);
                // The new player gets StoryEndListener, so when this page's narration ends the
                // page advances.
                writenStoryPage.narrationPlayer.setOnCompletionListener(new StoryEndListener(writenStoryPage));
                return;
            case 5:
                // The label colour shows the auto-read state, red for on and gray for off, and the
                // value is saved under auto_Read.
                if (UiUtils.isAutoRead) {
                    writenStoryPage.binding.autoReadLabel.setTextColor(Color.GRAY);
                    UiUtils.isAutoRead = false;
                    UiUtils.saveBoolean(writenStoryPage, "auto_Read", false);
                    return;
                } else {
                    writenStoryPage.binding.autoReadLabel.setTextColor(Color.RED);
                    UiUtils.isAutoRead = true;
                    UiUtils.saveBoolean(writenStoryPage, "auto_Read", true);
                    return;
                }
            default:
                // Action 6 and any other value toggle the same static night-mode flag that
                // MainClickListener and ReadClickListener use.
                if (UiUtils.isNightMode) {
                    writenStoryPage.binding.themeButton.setImageResource(2131165566);
                    writenStoryPage.applyDayTheme();
                    UiUtils.isNightMode = false;
                    UiUtils.saveBoolean(writenStoryPage, "nightMode", false);
                    return;
                }
                writenStoryPage.applyNightTheme();
                writenStoryPage.binding.themeButton.setImageResource(2131165644);
                UiUtils.isNightMode = true;
                UiUtils.saveBoolean(writenStoryPage, "nightMode", true);
                return;
        }
    }
}
