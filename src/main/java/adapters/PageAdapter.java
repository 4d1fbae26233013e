/*
 * Supplies RecyclerView rows in one of three forms fixed by mode: full-size picture pages, and two
 * kinds of list row that open another screen when tapped. onCreateViewHolder builds either a bare
 * ImageView or the item_row layout. onBindViewHolder reads the PageItem at the position and hands
 * its picture and title to Holder.bind, which colours list rows from the shared
 * UiUtils.isNightMode flag. The adapter reads context and pages directly, so both must be set
 * before it is attached.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;

import com.renvenor.elsa7abastorykids.Activity.BookActivity;
import com.renvenor.elsa7abastorykids.Activity.WritenStoryPage;
import com.renvenor.elsa7abastorykids.R;

import java.util.ArrayList;

import models.PageItem;

/**
 * Mode 0 (the no-argument form) gives the book's pages to its pager, one picture each. Mode 1
 * lists the read screen's sections, each opening the book at its first page, and mode 2 the
 * written stories, each opening the story page under its title. List rows take the night or day
 * colours, so the screens rebind them when the theme changes.
 */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {
    public Boolean flag;
    public Context context;
    public ArrayList<PageItem> pages;
    public int lastPage;
    /**
     * Set once by the constructor: 0 means picture pages and 1 means section rows, and any other
     * value falls to the story-row branch of the click listener.
     */
    public final int mode;

    /**
     * Page mode. context and pages start null, and both are read when rows are created and bound,
     * so the caller assigns them first.
     */
    public PageAdapter() {
        this.mode = 0;
    }

    public PageAdapter(Context context, ArrayList<PageItem> pages, int mode) {
        this.context = context;
        this.pages = pages;
        this.mode = mode;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A page must fill the pager, so it is a plain ImageView with MATCH_PARENT both ways;
        // ViewPager2 rejects pages that do not fill it.
        if (mode == 0) {
            ImageView page = new ImageView(context);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(page);
        }
        // Inflated against parent without attaching, so the row gets layout params from parent
        // while RecyclerView does the adding itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        PageItem item = pages.get(position);
        holder.bind(item.imageRes, item.title);
        if (mode == 0) {
            return;
        }
        // The listener captures the item from this bind, and every bind of a list row sets a fresh
        // one, so a tap opens the item last bound to that row.
        holder.itemView.setOnClickListener(view -> {
            Intent intent;
            if (mode == 1) {
                intent = new Intent(context, BookActivity.class);
                // offset is the first page of the section, handed to the book screen under
                // "NumberPage".
                intent.putExtra("NumberPage", item.offset);
            } else {
                intent = new Intent(context, WritenStoryPage.class);
                intent.putExtra("title", item.title);
            }
            context.startActivity(intent);
        });
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            // A page holder's view is itself the ImageView, and a list row finds its picture by
            // id. On a bare ImageView with no id, findViewById finds nothing, so title stays null;
            // bind uses that null to tell a page from a row.
            image = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.rowImage);
            title = view.findViewById(R.id.rowTitle);
        }

        /**
         * Shows the picture and, on a list row, the title in the night or day colours. A book page
         * has no title.
         */
        public void bind(int imageRes, String text) {
            image.setImageResource(imageRes);
            if (title != null) {
                title.setText(text);
                title.setTextColor(UiUtils.isNightMode ? Color.WHITE : Color.BLACK);
                itemView.setBackgroundColor(UiUtils.isNightMode ? 0xFF373737 : Color.WHITE);
            }
        }
    }
}
