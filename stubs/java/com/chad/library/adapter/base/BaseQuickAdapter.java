// Stand-in for BRVAH 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper) BaseQuickAdapter in the
// form the project uses: (Context, layout, shown items, all items) and bindView(holder, item, parent).
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context mContext;
    protected int mLayoutResId;
    /** The items shown, one row each. */
    protected List<T> mData;
    /** The full list the shown items were taken from. */
    protected List<T> mAllData;
    private ViewGroup mParent;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data, List<T> allData) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data;
        this.mAllData = allData;
    }

    public abstract void bindView(K holder, T item, ViewGroup parent);

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mParent = parent;
        View view = LayoutInflater.from(mContext == null ? parent.getContext() : mContext)
                .inflate(mLayoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        bindView(holder, mData.get(position), mParent);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
