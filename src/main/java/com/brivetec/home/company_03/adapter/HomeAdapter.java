/*
 * Feeds the picture grid from HomeModel entries handed to setItems. getItemViewType marks ad
 * entries, so onCreateViewHolder builds a StartApp Banner for them and inflates item_home for
 * pictures. onBindViewHolder fills only picture cells and sends each tap to the listener with the
 * cell's current position and its entry.
 */
package com.brivetec.home.company_03.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.R;
import com.brivetec.home.company_03.model.HomeModel;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid: a cell shows the picture and its name, with a lock on locked entries. An ad
 * slot shows a banner and takes no click.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An entry whose isAds flag is set gets AD, and any other entry gets PICTURE.
     */
    private static final int PICTURE = 0, AD = 1;
    private final Context context;
    private final OnItemClickListener listener;
    private List<HomeModel> items = new ArrayList<>();

    public HomeAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object rather than a copy, and redraws every cell.
     */
    public void setItems(List<HomeModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAds() ? AD : PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == AD ? new Banner(context)
                : LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view, and
        // the child views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeModel model = items.get(position);
        // Ad cells have no picture or name views to fill and get no click listener.
        if (model.isAds())
            return;
        ((ImageView) holder.itemView.findViewById(R.id.ivImage)).setImageResource(model.getImage());
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(model.getName());
        // The lock is set both ways on every bind because a recycled cell would otherwise keep the
        // previous entry's state.
        holder.itemView.findViewById(R.id.ivLock).setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        // The position is read when the click happens, not when the cell is bound, so it stays
        // right after the list shifts. It can be RecyclerView.NO_POSITION (-1) while the cell is
        // being removed.
        holder.itemView.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition(), model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel model);
    }
}
