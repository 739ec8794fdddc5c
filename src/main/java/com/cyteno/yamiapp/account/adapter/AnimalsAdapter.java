/*
 * Abstract RecyclerView adapter that holds a caller-supplied list of items and leaves view holder
 * creation and binding to subclasses. Each mutator edits that shared list and then notifies the
 * adapter, mostly with a full data-set change. getItems returns the same list, so edits made
 * through it are not signalled.
 */
package com.cyteno.yamiapp.account.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AnimalsAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    private ArrayList<T> items;

    public AnimalsAdapter(ArrayList<T> items) {
        // Stable ids come from getItemId, which uses each item's hashCode, so equal items get the
        // same id.
        setHasStableIds(true);
        this.items = items;
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (items != null) {
            int size = items.size();
            items.clear();
            // The size is read before clearing because the removal range needs the old count.
            notifyItemRangeRemoved(0, size);
        }
    }

    public T getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public void remove(String item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }
}
