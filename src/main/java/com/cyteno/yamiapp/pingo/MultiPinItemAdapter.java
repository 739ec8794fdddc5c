/*
 * Shows a list of PinItemModel entries as RecyclerView rows with an image, a name, a price and a
 * count. When a row is tapped, it passes the item's goods id to SkipUitils.skipToDetail. setData
 * swaps the backing list and refreshes every row. onCreateViewHolder inflates one layout whose
 * views ButterKnife binds into MyViewHolder, and onBindViewHolder copies one model's values into
 * those views.
 */
package com.cyteno.yamiapp.pingo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.pingo.model.PinItemModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MultiPinItemAdapter extends RecyclerView.Adapter<MultiPinItemAdapter.MyViewHolder> {
    public static final int VIEW_TYPE_ONE_ESSAY = R.layout.adapter_multi_pin_item;
    /**
     * Null until setData is called, and while it is null getItemCount reports 0 rows.
     */
    private List<PinItemModel> mData;
    private Context mContext;

    public MultiPinItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setData(List<PinItemModel> mData) {
        // The caller's list is kept by reference, so changing it later without another notify call
        // leaves the rows out of step with the data.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MultiPinItemAdapter.MyViewHolder holder, int position) {
        final PinItemModel model = mData.get(position);
        // A null entry returns early, so the recycled holder keeps whatever the previous binding
        // put into its views.
        if (model == null) {
            return;
        }
        String tvItemName = model.getName();
        String itemIcon = model.getSmallImage();
        String itemPrice = model.getOriginPrice();
        model.getCurrentPrice();
        long item_num = model.getGoods_count();
        long goods_id = model.getGoods_id();

        FrescoUtils.showMiddlePic(holder.ivItemIcon, itemIcon);
        holder.tvItemName.setText(tvItemName);
        holder.tvItemPrice.setText(itemPrice);
        // The count is prefixed with a multiplication sign, so a count of 3 reads "×3".
        holder.tvItemNum.setText("\u00d7" + item_num);

        // A fresh listener replaces the previous one on every bind, so a recycled row uses the
        // goods id of its current model.
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SkipUitils.skipToDetail(mContext, goods_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public MultiPinItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses this same layout, whose id is also
        // VIEW_TYPE_ONE_ESSAY. attachToRoot is false so that the RecyclerView attaches the row
        // itself, while parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_multi_pin_item, parent, false);
        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_icon)
        DreamImageView ivItemIcon;
        @BindView(R.id.tv_item_name)
        BaseTextView tvItemName;
        @BindView(R.id.tv_item_price)
        BaseTextView tvItemPrice;
        @BindView(R.id.tv_item_num)
        BaseTextView tvItemNum;
        @BindView(R.id.ll_item)
        AutoLinearLayout mLlItem;

        public MyViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
