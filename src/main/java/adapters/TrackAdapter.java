/*
 * Binds the listen screen's track tiles using PageAdapter's Holder and item_row layout, and passes
 * a tapped tile's index to the callback. items, context and callback are public fields with no
 * constructor to set them, so all three are assigned before the adapter is attached.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TrackCallback;

import com.renvenor.elsa7abastorykids.R;

import java.util.ArrayList;

import models.TrackItem;

/**
 * The listen screen's track grid: tile i stands for track i, and tapping it hands i to the
 * callback.
 */
public final class TrackAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {
    public ArrayList<TrackItem> items;
    public Context context;
    public TrackCallback callback;

    @Override
    public final PageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(PageAdapter.Holder holder, int position) {
        TrackItem item = items.get(position);
        holder.bind(item.imageRes, item.title);
        // The position is read at tap time rather than captured at bind time, so the index still
        // matches the tile if rows have shifted since binding.
        holder.itemView.setOnClickListener(view -> callback.playTrack(holder.getAdapterPosition()));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
