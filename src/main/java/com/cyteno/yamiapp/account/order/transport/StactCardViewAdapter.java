package com.cyteno.yamiapp.account.order.transport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the transport stack, top card first; swiped cards are removed from the front and new
 * ones appended at the back.
 */
public class StactCardViewAdapter extends BaseAdapter {

    private final List<BaseCardItem> items = new ArrayList<>();

    public void appendItems(List<BaseCardItem> cardItems) {
        // Notifies once for the whole batch.
        items.addAll(cardItems);
        notifyDataSetChanged();
    }

    public void appendItem(BaseCardItem cardItem) {
        items.add(cardItem);
        notifyDataSetChanged();
    }

    /** Drops the top card after it was swiped away. */
    void removeTop() {
        // No-op on an empty list; each removal makes the stack rebuild through the data set
        // observer.
        if (!items.isEmpty()) {
            items.remove(0);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BaseCardItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after every removeTop.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item builds its own view; StackCardsView always passes a null convertView.
        return items.get(position).getView(convertView, parent);
    }
}
