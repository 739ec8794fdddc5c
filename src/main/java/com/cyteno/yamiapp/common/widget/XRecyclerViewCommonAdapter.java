package com.cyteno.yamiapp.common.widget;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * List adapter over one item layout. Subclasses bind a row either by overriding convert or by
 * overriding convertItem, which convert calls by default.
 */
public class XRecyclerViewCommonAdapter<T> extends CommonAdapter<T> {

    /** The context the adapter was made with, for row binding in subclasses. */
    protected Context context;

    public XRecyclerViewCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * A subclass overriding convert without calling super bypasses convertItem.
     */
    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        convertItem(holder, t, position);
    }

    /**
     * Empty by default, so rows stay as inflated from the layout unless a subclass binds them.
     */
    protected void convertItem(ViewHolder holder, T t, int position) {
    }
}
