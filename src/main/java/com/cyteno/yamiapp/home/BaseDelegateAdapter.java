/*
 * Describes one block of a vlayout list: it returns the LayoutHelper given at construction,
 * inflates every row from one layout id into a BaseViewHolder, reports the same view type for
 * every row and a fixed row count. Binding is left empty for subclasses to fill.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One vlayout section: count rows of one layout, all of view type viewTypeItem, placed by the
 * given LayoutHelper. Subclasses fill the rows in onBindViewHolder.
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    protected final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final int mLayoutId;
    private final int mCount;
    private final int mViewTypeItem;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching; RecyclerView adds the
        // view itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * Empty here: rows show the layout as inflated unless a subclass binds data.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so all rows of this section come from the single
        // layout above.
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }
}
