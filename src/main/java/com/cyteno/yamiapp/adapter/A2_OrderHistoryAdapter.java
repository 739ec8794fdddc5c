/*
 * Feeds an ExpandableListView, with purchase records as groups and each purchase's orders as
 * children. Group rows are new TextViews showing the formatted purchase time. Building a group row
 * also forces that group open, so its children are always shown. Child rows reuse an inflated
 * layout through a ButterKnife-bound ViewHolder kept in the view tag. They fill in the vendor, the
 * order's position among its siblings, a status label, the amount, the item count and a strip of
 * thumbnails loaded through the shared ImageLoader.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.protocol._GoodsInOrderHistory;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfOrder;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfPurchase;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class A2_OrderHistoryAdapter extends BaseExpandableListAdapter {

    /**
     * Kept so that getGroupView can expand each group on this list as the group is drawn.
     */
    private ExpandableListView mAccountOrderHistoryList;
    /**
     * One wrap_content params object, reused for every thumbnail that getChildView adds.
     */
    private LinearLayout.LayoutParams mParams;
    private final ImageLoader mInstance;
    /**
     * Public and held by reference, so the counts and getters read whatever list the caller last
     * left here.
     */
    public ArrayList<_OrderHistoryRecordOfPurchase> mList_OrderPurchaseDataInfo;

    private Context mContext;

    public A2_OrderHistoryAdapter(Context context, ArrayList<_OrderHistoryRecordOfPurchase> datas, ExpandableListView accountOrderHistoryList) {
        this.mContext = context;
        this.mList_OrderPurchaseDataInfo = datas;
        this.mAccountOrderHistoryList = accountOrderHistoryList;
        mInstance = ImageLoader.getInstance();
        mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getGroupCount() {
        // A null list and an empty list both give zero groups.
        return mList_OrderPurchaseDataInfo != null && mList_OrderPurchaseDataInfo.size() > 0 ? mList_OrderPurchaseDataInfo.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Number of orders in the purchase at groupPosition; for example, a purchase holding 3
        // orders gives 3.
        return mList_OrderPurchaseDataInfo != null && mList_OrderPurchaseDataInfo.size() > 0 ? mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().size() : 0;
    }

    @Override
    public _OrderHistoryRecordOfPurchase getGroup(int groupPosition) {
        return mList_OrderPurchaseDataInfo != null && mList_OrderPurchaseDataInfo.size() > 0 ? mList_OrderPurchaseDataInfo.get(groupPosition) : null;
    }

    @Override
    public _OrderHistoryRecordOfOrder getChild(int groupPosition, int childPosition) {
        return mList_OrderPurchaseDataInfo != null && mList_OrderPurchaseDataInfo.size() > 0 ? mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group is 0. hasStableIds
        // returns false, so the list does not rely on these ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Expanding on every draw reopens any group the user collapsed the next time it is drawn.
        mAccountOrderHistoryList.expandGroup(groupPosition);
        // convertView is ignored, so each call builds a new TextView.
        TextView textView = new TextView(mContext);
        _OrderHistoryRecordOfPurchase groupBean = getGroup(groupPosition);
        long purchase_time = groupBean.purchase_time;
        // purchase_time is formatted by DataUtils.getTime and then placed into the
        // account_order_data format string.
        String time = DataUtils.getTime(purchase_time);
        textView.setText(String.format(mContext.getString(R.string.account_order_data), time));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // setPadding takes pixels, so these offsets are not scaled for screen density.
        textView.setPadding(16,50,16,30);
        return textView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Standard recycling: inflate and bind a holder only for a new view, otherwise take the
        // holder back from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_history_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        _OrderHistoryRecordOfPurchase childBean = mList_OrderPurchaseDataInfo.get(groupPosition);
        ArrayList<_OrderHistoryRecordOfOrder> orderList = childBean.getOrderList();
        int size = orderList.size();
        String vendorName = childBean.getOrderList().get(childPosition).getResString(0);

         holder.mTvAccountOrderHistoryVendor.setText(String.format(mContext.getString(R.string.account_order_vendor), vendorName));

        // Shows the order's place among its purchase's orders; the second of 3 orders reads as the
        // mark text followed by "2/3".
        holder.mTvAccountOrderHistoryAccount.setText(mContext.getString(R.string.account_order_mark) + " " + (childPosition + 1) + "/" + size);
        //1:Shipping 2:Shipped 3:Canceled
        int order_status = childBean.getOrderList().get(childPosition).order_status;
        // Only statuses 1 to 3 set the label text and background. For 0, 4, 5 or any other value,
        // the label is left blank.
        holder.mTvAccountOrderHistorySatus.setText("");
        // Rows are recycled, so both the label and the background must be reset first. Without
        // this, a row last used for a shipped order would keep that label for a status-0 order.
        holder.mTvAccountOrderHistorySatus.setBackgroundResource(0);
        switch (order_status) {
            case 0:
                break;
            case 1:
                holder.mTvAccountOrderHistorySatus.setText(mContext.getString(R.string.account_order_satus_shipping));
                holder.mTvAccountOrderHistorySatus.setBackgroundResource(R.mipmap.myorders_btn_green);
                break;
            case 2:
                holder.mTvAccountOrderHistorySatus.setText(mContext.getString(R.string.account_order_status_shipped));
                holder.mTvAccountOrderHistorySatus.setBackgroundResource(R.mipmap.myorders_btn_orange);
                break;
            case 3:
                holder.mTvAccountOrderHistorySatus.setText(mContext.getString(R.string.account_order_status_cancelled));
                holder.mTvAccountOrderHistorySatus.setBackgroundResource(R.mipmap.myorders_btn_gray);
                break;
            case 4:
                break;
            case 5:
                break;
        }
        double order_amount = childBean.getOrderList().get(childPosition).order_amount;
        // String.valueOf gives no fixed decimals: 12.5 shows as "$12.5" and 10 shows as "$10.0".
        holder.mTvAccountOrderHistoryPrice.setText("$" + String.valueOf(order_amount));
        int count = childBean.getOrderList().get(childPosition).count;
        // The count comes from the order's own count field, not from the size of its goods list.
        holder.mTvAccountOrderHistorySum.setText(String.format(mContext.getString(R.string.account_order_sum), count));

        ArrayList<_GoodsInOrderHistory> orderDetail = childBean.getOrderList().get(childPosition).getOrderList();
        // A recycled row still holds the thumbnails of its previous order. Without clearing, they
        // would pile up alongside the new ones.
        holder.mTvAccountOrderHistoryDetail.removeAllViews();
        for (int i = 0; i < orderDetail.size(); i++) {
            // Reaches the same goods entry as orderDetail.get(i).
            final String goods_thumb = childBean.getOrderList().get(childPosition).getOrderList().get(i).goods_thumb;
            holder.mTvAccountOrderHistoryDetail.addView(generateSingleLayout(goods_thumb, i, groupPosition), mParams);
        }

        return convertView;
    }

    /**
     * Builds one thumbnail view and hands it to the ImageLoader, which loads the image into the
     * view asynchronously.
     */
    private View generateSingleLayout(String imagePath, int i, int groupPosition) {
        ImageView imgv = new ImageView(mContext);
        mInstance.displayImage(imagePath, imgv);
        return imgv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on order rows.
        return true;
    }

    /**
     * ButterKnife fills these fields through the generated binder. They are package-visible so
     * that the binder can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_order_history_icon)
        ImageView mIvOrderHistoryIcon;
        @BindView(R.id.tv_account_order_history_account)
        TextView mTvAccountOrderHistoryAccount;
        @BindView(R.id.tv_account_order_history_vendor)
        TextView mTvAccountOrderHistoryVendor;
        @BindView(R.id.tv_account_order_history_line_inner)
        View mTvAccountOrderHistoryLineInner;
        @BindView(R.id.tv_account_order_history_satus)
        TextView mTvAccountOrderHistorySatus;
        @BindView(R.id.tv_account_order_history_arrow)
        ImageView mTvAccountOrderHistoryArrow;
        @BindView(R.id.tv_account_order_history_detail)
        LinearLayout mTvAccountOrderHistoryDetail;
        @BindView(R.id.tv_account_order_history_price)
        TextView mTvAccountOrderHistoryPrice;
        @BindView(R.id.tv_account_order_history_sum)
        TextView mTvAccountOrderHistorySum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
