/*
 * Robolectric tests of the written-story list and WritenStoryPage. openStory builds a page from a
 * title extra, and assertOnPage checks that the index, text, image and narration agree. The tests
 * walk through pages, auto-read, scrolling, seeking, text size, font and theme. Settings carry
 * between screens in the "Setting" preferences, and every narration lasts 5000 ms.
 */
package com.renvenor.elsa7abastorykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;
import com.renvenor.elsa7abastorykids.Activity.WrittenStoryListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private ActivityController<WritenStoryPage> story;
    private WritenStoryPage page;

    @Before
    public void open() {
        // Every narration source reports 5000 ms, which the auto-read test's 5100 ms wait relies
        // on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Setting", Context.MODE_PRIVATE);
    }

    private void openStory(String title) {
        // The title extra alone chooses the story.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WritenStoryPage.class).putExtra("title", title);
        story = Robolectric.buildActivity(WritenStoryPage.class, intent).setup();
        page = story.get();
    }

    private void assertOnPage(int index) {
        assertEquals(index, page.pageIndex);
        assertEquals(page.storyTexts.get(index), page.binding.storyText.getText().toString());
        // The image is matched by looking up the page's image name as a drawable id in this
        // package.
        assertEquals(page.getResources().getIdentifier(page.imageNames.get(index), "drawable", page.getPackageName()),
                HomeScreenTest.iconOf(page.binding.pageImage));
        assertTrue(page.narrationPlayer.isPlaying());
    }

    @Test
    public void listOpensTheChosenStoryOnItsFirstPage() {
        WrittenStoryListActivity list = Robolectric.buildActivity(WrittenStoryListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two stories are listed; tapping the second sends its title from UiUtils.titleTexts.
        assertEquals(2, list.binding.storyList.getAdapter().getItemCount());
        list.binding.storyList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(UiUtils.titleTexts[1], opened.getStringExtra("title"));

        // The intent the list started is reused to open the page itself.
        page = Robolectric.buildActivity(WritenStoryPage.class, opened).setup().get();
        assertEquals("عمر بن الخطاب", page.binding.titleText.getText().toString());
        assertOnPage(0);
    }

    @Test
    public void pagesMoveForwardBackAndReplay() {
        openStory(UiUtils.titleTexts[0]);
        MediaPlayer first = page.narrationPlayer;
        page.binding.nextButton.performClick();
        assertOnPage(1);
        // Turning the page releases the previous narration player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        page.binding.nextButton.performClick();
        page.binding.nextButton.performClick();
        // Next is hidden on the story's last page. Previous then shows page 1, and replay returns
        // to page 0.
        assertEquals(View.INVISIBLE, page.binding.nextButton.getVisibility());
        page.binding.previousButton.performClick();
        assertOnPage(1);
        assertEquals(View.VISIBLE, page.binding.nextButton.getVisibility());
        page.binding.replayButton.performClick();
        assertOnPage(0);

        page.binding.playButton.performClick();
        // Play switches the icon between two resource ids, and the second tap resumes the
        // narration.
        assertEquals(0x7f0701ed, HomeScreenTest.iconOf(page.binding.playButton));
        page.binding.playButton.performClick();
        assertEquals(0x7f0701ef, HomeScreenTest.iconOf(page.binding.playButton));
        assertTrue(page.narrationPlayer.isPlaying());

        story.destroy();
        // Destroying the page releases the current narration player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(page.narrationPlayer).getState());
    }

    @Test
    public void autoReadTogglesAndMovesTheStoryOnAtTheEnd() {
        openStory(UiUtils.titleTexts[0]);
        // Turning auto-read on colours the label red, hides next and stores auto_Read; a second
        // tap turns the label grey.
        page.binding.autoReadLabel.performClick();
        assertEquals(Color.RED, page.binding.autoReadLabel.getCurrentTextColor());
        assertEquals(View.INVISIBLE, page.binding.nextButton.getVisibility());
        assertTrue(settings().getBoolean("auto_Read", false));
        page.binding.autoReadLabel.performClick();
        assertEquals(Color.GRAY, page.binding.autoReadLabel.getCurrentTextColor());

        // Stored as on before opening, so the page starts in auto-read mode.
        settings().edit().putBoolean("auto_Read", true).commit();
        openStory(UiUtils.titleTexts[0]);
        assertEquals(View.INVISIBLE, page.binding.nextButton.getVisibility());
        // the end of the first page's narration turns the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertOnPage(1);
    }

    @Test
    public void scrollToggleScrollsAndSeekBarSeeks() throws InterruptedException {
        openStory(UiUtils.titleTexts[1]);
        assertEquals(0x7f0701ef, HomeScreenTest.iconOf(page.binding.scrollToggle));
        // Real time for the scroll thread to post its steps; idling then runs them on the main
        // looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.scrollView.getScrollY() > 0);
        // Scrolling stays stored as on after a page turn; the default of false would fail the
        // check if the key were missing.
        page.binding.nextButton.performClick();
        assertTrue(settings().getBoolean("ScrollingEnable", false));

        page.binding.scrollToggle.performClick();
        assertFalse(settings().getBoolean("ScrollingEnable", true));
        // Reopened with scrolling stored off, the toggle shows the other icon, and the view stays
        // at 0 after the same wait.
        openStory(UiUtils.titleTexts[1]);
        assertEquals(0x7f0701ed, HomeScreenTest.iconOf(page.binding.scrollToggle));
        assertFalse(settings().getBoolean("ScrollingEnable", true));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.binding.scrollView.getScrollY());

        // Called as if the user had dragged the bar to 40; the narration is expected at 40 ms.
        shadowOf(page.binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(page.binding.seekBar, 40, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, page.narrationPlayer.getCurrentPosition());
    }

    @Test
    public void textSizeAndFontButtonsAreSavedWithinTheirLimits() {
        openStory(UiUtils.titleTexts[1]);
        page.binding.zoomInButton.performClick();
        // One zoom-in tap stores 21 under SizeFont.
        assertEquals(21f, settings().getFloat("SizeFont", 0), 0);

        // At 36, zoom-in is refused with a toast. At 14, zoom-out is refused and the size stays
        // 14.
        page.fontSize = 36;
        page.binding.zoomInButton.performClick();
        assertEquals("لا يمكن تكبير الخط اكثر من ذلك", ShadowToast.getTextOfLatestToast());
        page.fontSize = 14;
        page.binding.zoomOutButton.performClick();
        assertEquals("لا يمكن تصغير الخط اكثر من ذلك", ShadowToast.getTextOfLatestToast());
        assertEquals(14f, page.fontSize, 0);

        // One tap on the font button stores font type 4.
        page.findViewById(R.id.fontButton).performClick();
        assertEquals(4, settings().getInt("TypeFont", 0));
    }

    @Test
    public void themeButtonsRecolourPageAndList() {
        openStory(UiUtils.titleTexts[1]);
        // The page's theme button turns the text white and stores night mode as on.
        page.binding.themeButton.performClick();
        assertEquals(Color.WHITE, page.binding.storyText.getCurrentTextColor());
        assertTrue(settings().getBoolean("nightMode", false));

        // Reset so the list screen starts in day mode and its own toggle can be seen turning night
        // mode on.
        settings().edit().putBoolean("nightMode", false).commit();
        WrittenStoryListActivity list = Robolectric.buildActivity(WrittenStoryListActivity.class).setup().get();
        list.binding.themeButton.performClick();
        assertEquals(Color.WHITE, list.binding.titleText.getCurrentTextColor());
    }
}
