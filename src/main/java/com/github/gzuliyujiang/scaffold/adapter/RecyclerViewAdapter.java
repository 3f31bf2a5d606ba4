/*
 * Base adapter for single-layout lists: subclasses give the item layout (getLayoutId) and bind an
 * item (onBindData); partial updates sent with notifyItemChanged(position, payload) go to
 * onBindPayload. Item clicks go to the ItemClickListener, clicks on children registered with
 * RecyclerViewHolder.addOnClickListener go to the OnItemChildClickListener.
 */
package com.github.gzuliyujiang.scaffold.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * There is only one view type, since getLayoutId takes no viewType and every row inflates the same
 * layout.
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * setData replaces this list with a new one, so a reference held across a setData call points
     * at stale data.
     */
    public List<T> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public OnItemChildClickListener itemChildClickListener;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindData(@NonNull RecyclerViewHolder holder, @NonNull T item);

    /**
     * The default does nothing, so a subclass that sends payloads without overriding this sees no
     * change on those rows.
     */
    public void onBindPayload(@NonNull RecyclerViewHolder holder, @NonNull T item, @NonNull Object payload) {
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        // The listener is attached once per created holder, not per bind, so it must not capture
        // an item or position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because a recycled holder shows different
                // items over its life; NO_POSITION (an item being removed or a pending layout)
                // drops the click.
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(RecyclerViewAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        onBindData(holder, items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind was asked for. Otherwise each payload is
        // handled in turn; for example, two merged notifyItemChanged(2, p) calls give two
        // onBindPayload calls for item 2.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        T item = items.get(position);
        for (Object payload : payloads) {
            onBindPayload(holder, item, payload);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void setData(Collection<? extends T> data) {
        // A fresh list is built so the caller's collection is copied, not shared; null data gives
        // an empty list.
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        // Old and new contents are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void addItems(Collection<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The new items start at the old size; for example, 3 items plus 2 added notifies an
        // insert at 3 with a count of 2.
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    /**
     * Entry point for RecyclerViewHolder.addOnClickListener. It drops the click when no listener
     * is set or the position is NO_POSITION.
     */
    void dispatchChildClick(View view, int position) {
        if (itemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            itemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(@NonNull RecyclerViewAdapter<?> adapter, @NonNull View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(@NonNull RecyclerViewAdapter<?> adapter, @NonNull View view, int position);
    }
}
