/*
 * Abstract RecyclerView adapter contract for live comments: append one item or a list, and remove
 * an index range.
 */
package com.cyteno.yamiapp.live.comment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseLiveCommentAdapter<BaseCommnetMsg> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void addItem(BaseCommnetMsg model);

    public abstract void addItemList(List<LiveCommentModel> list);

    public abstract void removeItems(int fromIndex, int toIndex);
}
