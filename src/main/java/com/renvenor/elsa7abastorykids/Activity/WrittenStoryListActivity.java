/*
 * Lists the written stories as a one-column grid of two entries built from UiUtils.iconIds and
 * UiUtils.titleTexts and shown through PageAdapter. onCreate binds the views, fills the list, then
 * applies the theme saved under "nightMode". The theme button flips UiUtils.isNightMode, saves it
 * and reapplies the colors. Each theme method also makes the adapter rebind every row, so the list
 * is redrawn after the shared flag changes.
 */
package com.renvenor.elsa7abastorykids.Activity;

import databinding.ReadBinding;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.R;

import appcompat.CompatActivity;

import java.util.ArrayList;

import adapters.PageAdapter;
import models.PageItem;

public class WrittenStoryListActivity extends CompatActivity {

    public static final int START_INDEX = 0;
    public ReadBinding binding;

    /**
     * Backing list for the adapter, filled in onCreate.
     */
    public final ArrayList<PageItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492897, null, false);

        // Look up the required views; the first missing one is reported
        int missingId;
        // Same lookup pattern as the story page: missingId holds the ID being checked, a break
        // leaves it set and success clears it to 0.
        findViews:
        {
            missingId = 2131296261;
            ConstraintLayout listLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296261);
            if (listLayout == null) break findViews;

            missingId = 2131296268;
            ImageView themeButton = (ImageView) ViewBindings.findChildViewById(view, 2131296268);
            if (themeButton == null) break findViews;

            missingId = 2131296273;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296273);
            if (titleText == null) break findViews;

            missingId = 2131296276;
            RecyclerView storyList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296276);
            if (storyList == null) break findViews;

            missingId = 2131296424;
            if (ViewBindings.findChildViewById(view, 2131296424) == null) break findViews;

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ReadBinding(root, listLayout, themeButton, titleText, storyList, root);
            setContentView(root);
            missingId = 0;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE)
                .getBoolean("nightMode", false);

        // Two passes, so iconIds and titleTexts need at least two entries. Each pass sets a new
        // one-column vertical layout manager and a new adapter over items; the ones set on the
        // second pass are kept.
        for (int i = START_INDEX; i < 2; i++) {

            PageItem item = new PageItem(
                    UiUtils.iconIds[i],
                    0,
                    UiUtils.titleTexts[i]
            );

            items.add(item);

            binding.storyList.setLayoutManager(
                    new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            );

            PageAdapter adapter =
                    new PageAdapter(this, items, 2);

            binding.storyList.setAdapter(adapter);
        }

        // Apply theme
        UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE)
                .getBoolean("nightMode", false);

        // Icon and colors follow the saved setting before any tap.
        if (UiUtils.isNightMode) {

            binding.themeButton.setImageResource(R.drawable.light);
            applyNightTheme();

        } else {

            binding.themeButton.setImageResource(R.drawable.sunnight);
            applyDayTheme();
        }

        // Light / Dark button
        binding.themeButton.setOnClickListener(v -> {

            // Neither theme method here writes "nightMode" to Setting, unlike the story page, so
            // the toggle saves it.
            UiUtils.isNightMode = !UiUtils.isNightMode;
            UiUtils.saveBoolean(this, "nightMode", UiUtils.isNightMode);

            if (UiUtils.isNightMode) {

                binding.themeButton.setImageResource(R.drawable.light);
                applyNightTheme();

            } else {

                binding.themeButton.setImageResource(R.drawable.sunnight);
                applyDayTheme();
            }
        });
    }

    public final void applyDayTheme() {

        binding.listLayout.setBackgroundColor(Color.WHITE);
        binding.themeBackground.setBackgroundResource(R.drawable.background);
        binding.titleText.setTextColor(Color.BLACK);

        // Needs an adapter already set; onCreate sets one before either theme method runs.
        binding.storyList.getAdapter().notifyDataSetChanged();
    }

    public final void applyNightTheme() {

        // Opaque dark gray, a little lighter than the story page's night color.
        binding.listLayout.setBackgroundColor(0xFF424242);
        binding.themeBackground.setBackgroundResource(R.drawable.gradient_night_theme);
        binding.titleText.setTextColor(Color.WHITE);

        binding.storyList.getAdapter().notifyDataSetChanged();
    }
}
