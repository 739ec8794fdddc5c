/*
 * onCreateViewHolder inflates the layout that getItemLayoutId returns for the view type and wraps
 * it in a RecyclerViewHolder; onBindViewHolder passes the position and its item to bindData.
 */
package com.cyteno.yamiapp.product.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: subclasses name the row layout per view type and fill a row from its item
 * through a {@link RecyclerViewHolder}.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final Context mContext;
    protected final List<T> mData;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        // A null list becomes a new empty one; a list that is passed in is held by reference, so
        // later changes to it show up after a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for its layout params, and attachToRoot is false so that
        // RecyclerView attaches the row itself.
        return new RecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
