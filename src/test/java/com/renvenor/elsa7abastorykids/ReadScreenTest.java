/*
 * Robolectric tests of ReadActivity's list of eleven sections and its last-page label, and of
 * BookActivity's pager. open stores LastPage before building the screen, so each test chooses the
 * page the label starts from.
 */
package com.renvenor.elsa7abastorykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.BookActivity;
import com.renvenor.elsa7abastorykids.Activity.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadScreenTest {

    private static ActivityController<ReadActivity> open(int lastPage) {
        // Committed before setup, because the screen reads LastPage while it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
                .putInt("LastPage", lastPage).commit();
        return Robolectric.buildActivity(ReadActivity.class).setup();
    }

    private static TextView row(ReadActivity read, int position) {
        // Idling lays the list out, so the holder at that position exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = read.binding.recyclerView;
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rowTitle);
    }

    @Test
    public void listsTheElevenSectionsByName() {
        ReadActivity read = open(1).get();
        assertEquals(11, read.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(UiUtils.nameTexts[0], row(read, 0).getText().toString());
    }

    @Test
    public void lastPageLabelOpensTheBookThere() {
        ReadActivity read = open(40).get();
        // 40 is shown in Arabic-Indic digits at the end of the label.
        assertTrue(read.binding.lastPageText.getText().toString().endsWith("٤٠"));
        read.binding.lastPageText.performClick();
        Intent book = shadowOf(read).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        // The extra's default of 0 would fail the check if the key were missing.
        assertEquals(40, book.getIntExtra("NumberPage", 0));
    }

    @Test
    public void sectionOpensTheBookAtItsFirstPage() {
        ReadActivity read = open(1).get();
        ((android.view.View) row(read, 2).getParent()).performClick();
        // The click went to the title's parent, the row view; section 2 starts on page 53.
        assertEquals(53, shadowOf(read).getNextStartedActivity().getIntExtra("NumberPage", 0));
    }

    @Test
    public void bookRecordsThePageInViewForTheLabel() {
        ActivityController<ReadActivity> read = open(1);
        Intent intent = new Intent(read.get(), BookActivity.class).putExtra("NumberPage", 53);
        BookActivity book = Robolectric.buildActivity(BookActivity.class, intent).setup().get();
        ViewPager2 pager = book.binding.pager;
        // The book holds 162 pages and opens on the page the intent named.
        assertEquals(162, pager.getAdapter().getItemCount());
        assertEquals(53, pager.getCurrentItem());

        pager.setCurrentItem(54);
        // Pausing and resuming the list screen rereads the stored page, so its label now ends with
        // 54.
        read.pause().resume();
        assertTrue(read.get().binding.lastPageText.getText().toString().endsWith("٥٤"));
    }

    @Test
    public void nightToggleRecoloursRowsAndLabelAndSaves() {
        ReadActivity read = open(1).get();
        read.binding.nightModeButton.performClick();
        assertEquals(Color.WHITE, read.binding.lastPageText.getCurrentTextColor());
        assertEquals(Color.WHITE, row(read, 0).getCurrentTextColor());
        // The stored flag must read true even though the default asked for is false.
        assertTrue(read.getSharedPreferences("Setting", Context.MODE_PRIVATE).getBoolean("nightMode", false));
    }
}
