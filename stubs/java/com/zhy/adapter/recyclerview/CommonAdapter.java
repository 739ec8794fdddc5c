// Stand-in for zhy base-adapter's com.zhy.adapter.recyclerview.CommonAdapter (library not served):
// one layout per item; subclasses fill each row in convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    protected LayoutInflater mInflater;
    protected List<T> mAllDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    /** Shows datas, one row each; allDatas is the full list datas was taken from. */
    public CommonAdapter(Context context, int layoutId, List<T> datas, List<T> allDatas) {
        this(context, layoutId, datas);
        mAllDatas = allDatas;
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }
}
