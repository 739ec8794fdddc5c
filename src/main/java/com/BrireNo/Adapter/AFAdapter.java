/*
 * Keeps the item list and an inflater for subclasses. getView asks the subclass for a new cell
 * view and holder only when the recycled view is missing or untagged, stores the holder as the
 * view's tag, and then passes it to bindData. The view returned by bindData is the one the list
 * shows, and the position doubles as the item id.
 */
package com.BrireNo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * List adapter with a cell-holder pattern: subclasses create a cell view and its holder once,
 * and fill it in bindData for each position.
 */
public abstract class AFAdapter extends BaseAdapter {

    protected Context mContext;
    protected ArrayList mArrayListData;
    protected LayoutInflater mInflater;

    public AFAdapter(Context context, ArrayList arrayListData) {
        mContext = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        mArrayListData = arrayListData == null ? new ArrayList() : arrayListData;
        mInflater = LayoutInflater.from(context);
    }

    protected abstract AFCellHolder createCellHolder(View cellView);

    protected abstract View bindData(int position, View cellView, ViewGroup parent, AFCellHolder cellHolder);

    public abstract View createCellView();

    @Override
    public int getCount() {
        return mArrayListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AFCellHolder holder;
        // A recycled view whose tag is anything other than an AFCellHolder is replaced rather than
        // reused. This means bindData always receives a holder that createCellHolder made for that
        // exact view.
        if (convertView == null || !(convertView.getTag() instanceof AFCellHolder)) {
            convertView = createCellView();
            holder = createCellHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AFCellHolder) convertView.getTag();
        }
        return bindData(position, convertView, parent, holder);
    }

    /**
     * Holds the views of one cell.
     */
    public class AFCellHolder {
    }
}
