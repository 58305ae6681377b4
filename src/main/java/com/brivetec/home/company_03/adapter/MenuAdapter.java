/*
 * Feeds the text list from MenuModel entries handed to setItems. Every row inflates item_menu and
 * shows the entry's main text. The lock is hidden for unlocked entries, and each tap goes to the
 * listener with the row's current position and its entry.
 */
package com.brivetec.home.company_03.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.R;
import com.brivetec.home.company_03.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The text list: a row shows the main text, with a lock on locked entries.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnItemClickListener listener;
    private List<MenuModel> items = new ArrayList<>();

    /** One row layout serves both list styles; style 2 differs only in the fragment's layout. */
    public MenuAdapter(Context context, OnItemClickListener listener, int style) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object as it is and redraws every row.
     */
    public void setItems(List<MenuModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuModel model = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(model.getMainText());
        // The lock is set both ways on every bind so that a recycled row never shows the previous
        // entry's lock.
        holder.itemView.findViewById(R.id.ivLock).setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
        // The adapter position is read at click time, so it matches the row's place even after the
        // list has changed.
        holder.itemView.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition(), model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel model);
    }
}
