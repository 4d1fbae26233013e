/*
 * Shows a one-column list of eleven pages and a tappable line with the last page read, both themed
 * light or dark by the saved "nightMode" flag. onCreate binds the views by hand, throwing if one
 * is absent. It reads "LastPage" and the flag from the "Setting" preferences, fills pageItems from
 * three parallel UiUtils arrays and hands that list to a PageAdapter. onResume refreshes the
 * last-page text and onStart reapplies the theme, so values saved while away show on return. The
 * theme methods notify the adapter, so they need it set first, which onCreate does before its
 * first call.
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

import base.BaseActivity;

import java.util.ArrayList;

import app.ui.UiUtils;
import adapters.PageAdapter;
import app.ui.listeners.ReadClickListener;
import models.PageItem;

public class ReadActivity extends BaseActivity {

    // قائمة العناصر (الصور + النص + الـ offset) التي سيتم عرضها في RecyclerView
    public final ArrayList<PageItem> pageItems = new ArrayList<>();

    // حجب الربط (View Binding) الخاص بالأكتيفتي
    public ReadBinding binding;

    // آخر صفحة تم فتحها
    public int lastPage;

    // عند إنشاء الأكتيفتي
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // إنشاء binding وعرض الواجهة؛ أي عنصر مفقود يرمي استثناء باسم معرّفه
        View view = getLayoutInflater().inflate(2131492895, null, false);
        int id;
        // Same labeled-block check as the home screen: id always holds the ID being looked up, so
        // a break leads to a NullPointerException naming that missing view.
        missingId:
        {
            id = 2131296261;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131296268;
            ImageView nightModeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (nightModeButton == null) {
                break missingId;
            }
            id = 2131296273;
            TextView lastPageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (lastPageText == null) {
                break missingId;
            }
            id = 2131296275;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The inflated root must be a ConstraintLayout. It is passed to ReadBinding twice and
            // is the view given to setContentView.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = 2131296424;
            // Checked for presence only; neither this view nor the next is kept in the binding.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296559;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            binding = new ReadBinding(rootLayout, contentLayout, nightModeButton, lastPageText, recyclerView,
                    rootLayout);
            setContentView(rootLayout);

            // قراءة آخر صفحة مقروءة من SharedPreferences
            lastPage = getSharedPreferences("Setting", MODE_PRIVATE).getInt("LastPage", 1);

            // قراءة حالة الوضع الليلي
            UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE).getBoolean("nightMode", false);

            // تعبئة قائمة الصفحات (نص + صورة + offset)
            for (int i = 0; i < 11; i++) {
                PageItem item = new PageItem(UiUtils.frameIdsB[i], UiUtils.offsets[i], UiUtils.nameTexts[i]);
                pageItems.add(item);
                // إعداد مدير التخطيط كشبكة مرنة (عمود واحد)
                StaggeredGridLayoutManager staggeredGridLayoutManager =
                        new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                // ربط المدير بـ RecyclerView
                binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

                // The adapter receives this activity's own pageItems list and the value 1.
                PageAdapter adapterPage = new PageAdapter(ReadActivity.this, pageItems, 1);
                // ربط الـ Adapter بالـ RecyclerView
                binding.recyclerView.setAdapter(adapterPage);
            }

            // تطبيق ثيم الألوان المحفوظ
            applyThemeFromPreferences();

            // تجهيز نص آخر صفحة (أرقام عربية) وعرضه
            String arabicPageNumber = UiUtils.toArabicDigits(String.valueOf(lastPage));
            // The page number's decimal string is passed through UiUtils.toArabicDigits before it
            // is appended.
            binding.lastPageText.setText(" أخر صفحة تم قرائتها" + arabicPageNumber);
            UiUtils.applyFont(this, binding.lastPageText, 1);

            // Code 0 goes to the last-page text and code 1 to the night-mode button, each with
            // this activity.
            binding.lastPageText.setOnClickListener(new ReadClickListener(this, 0));
            binding.nightModeButton.setOnClickListener(new ReadClickListener(this, 1));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // عند استئناف الأكتيفتي نقرأ آخر صفحة محفوظة ونحدّث الواجهة
    @Override
    public final void onResume() {
        super.onResume();

        // onResume follows onCreate and onStart on every launch and return. The text set here
        // replaces the one built in onCreate and shows a page saved by another screen while this
        // one was hidden.
        lastPage = getSharedPreferences("Setting", MODE_PRIVATE).getInt("LastPage", 1);
        String arabicPageNumber = UiUtils.toArabicDigits(String.valueOf(lastPage));
        binding.lastPageText.setText(" أخر صفحة تم قرائتها " + " " + arabicPageNumber);
    }

    @Override
    public final void onStart() {
        super.onStart();
        applyThemeFromPreferences();
    }

    /* ------------ الضبط حسب الوضع ------------ */
    public final void applyThemeFromPreferences() {
        // A missing key means the light theme. The shared isNightMode is overwritten here before it is
        // tested.
        UiUtils.isNightMode = getSharedPreferences("Setting", MODE_PRIVATE).getBoolean("nightMode", false);
        // The button image is set here, not in the theme methods, so it tracks the stored flag.
        if (UiUtils.isNightMode) {
            binding.nightModeButton.setImageResource(2131165644);
            applyDarkTheme();
        } else {
            binding.nightModeButton.setImageResource(2131165566);
            applyLightTheme();
        }
    }

    public final void applyLightTheme() {
        // Sets the same three views as applyDarkTheme, then refreshes the list. getAdapter() is
        // null before onCreate sets the adapter, so this must not run earlier.
        binding.contentLayout.setBackgroundColor(Color.WHITE);
        binding.lastPageText.setTextColor(Color.BLACK);
        binding.rootLayout.setBackgroundResource(2131165565);
        // notifyDataSetChanged makes RecyclerView rebind its rows, so the rows are redrawn after
        // the background change.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void applyDarkTheme() {
        // 0xFF424242 is an opaque ARGB color. It differs from the 0xFF373737 the home screen uses
        // for its dark surfaces.
        binding.contentLayout.setBackgroundColor(0xFF424242);
        binding.lastPageText.setTextColor(Color.WHITE);
        binding.rootLayout.setBackgroundResource(2131165643);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
