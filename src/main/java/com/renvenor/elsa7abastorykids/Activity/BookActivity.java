/*
 * Shows a swipeable book of 162 page images in a ViewPager2. It opens at the page given by the
 * NumberPage intent extra, or at page 0 without that extra. The adapter gets the stored LastPage
 * value, which defaults to 1, and every page selected later is written back under the same key in
 * the Setting preferences.
 */
package com.renvenor.elsa7abastorykids.Activity;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.UiUtils;

import databinding.BookBinding;

import base.BaseActivity;

import java.util.ArrayList;

import adapters.PageAdapter;

import models.PageItem;

public class BookActivity extends BaseActivity {

    public BookBinding binding;
    public final ArrayList<PageItem> pages = new ArrayList<>();
    public int startPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View view = getLayoutInflater().inflate(2131492892, null, false);
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131296295);
        // Without the pager the layout cannot be bound, so the activity fails with a
        // NullPointerException that names the missing resource.
        if (pager == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131296295));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        binding = new BookBinding(layout, 1, pager);
        setContentView(layout);
        startPage = getIntent().getIntExtra("NumberPage", 0);
        // UiUtils.frameIds must hold at least 162 ids, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 162; i++) {
            PageItem page = new PageItem();
            page.imageRes = UiUtils.frameIds[i];
            pages.add(page);
        }

        PageAdapter mPagerAdapter = new PageAdapter();
        mPagerAdapter.flag = Boolean.FALSE;
        mPagerAdapter.context = this;
        mPagerAdapter.pages = pages;
        // LastPage is read only once here; the callback below updates the stored value but not
        // this adapter field.
        mPagerAdapter.lastPage = getSharedPreferences("Setting", Context.MODE_PRIVATE).getInt("LastPage", 1);
        binding.pager.setAdapter(mPagerAdapter);
        // The page in view is saved as "LastPage", which the read screen shows and opens.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                getSharedPreferences("Setting", Context.MODE_PRIVATE).edit().putInt("LastPage", position).apply();
            }
        });

        binding.pager.setCurrentItem(startPage);
        // With clipping turned off, pages can draw beyond the pager's padding, and two pages on
        // each side are kept built.
        binding.pager.setClipToPadding(false);
        binding.pager.setClipChildren(false);
        binding.pager.setOffscreenPageLimit(2);
        // Child 0 of a ViewPager2 is its internal RecyclerView, so the overscroll mode is set on
        // that view.
        binding.pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
