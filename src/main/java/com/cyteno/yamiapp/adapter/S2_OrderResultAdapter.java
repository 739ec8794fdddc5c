/*
 * Shows a user's order history as an expandable list. Each group is one purchase, labelled by its
 * toString text. Each child is one order in that purchase, showing its number, vendor, numeric
 * status, amount and order count. Purchases are copied into mList_OrderPurchaseDataInfo only in
 * notifyDataSetChanged, so the list is empty until that is first called with non-null data.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.protocol.UserOrderHistoryData;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfOrder;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfPurchase;

import java.util.ArrayList;

public class S2_OrderResultAdapter extends BaseExpandableListAdapter {
    private UserOrderHistoryData mData;
    private ArrayList<_OrderHistoryRecordOfPurchase> mList_OrderPurchaseDataInfo = new ArrayList<>();
    private Context mContext;

    public S2_OrderResultAdapter(Context context, UserOrderHistoryData data) {
        super();
        mContext = context;
        mData = data;
    }

    @Override
    public void notifyDataSetChanged() {
        // Observers are told before the copy; with null mData the previous list is left as it was.
        super.notifyDataSetChanged();
        if (null != mData) {
            if (mList_OrderPurchaseDataInfo.size() > 0) {
                mList_OrderPurchaseDataInfo.clear();
            }

            if (mData.getPurchaseList().size() > 0) {
                mList_OrderPurchaseDataInfo.addAll(mData.getPurchaseList());
            }

        } else {
            return;
        }
    }

    @Override
    public int getGroupCount() {
        return (mList_OrderPurchaseDataInfo == null) ? 0 : mList_OrderPurchaseDataInfo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the number of orders in that purchase; out-of-range groups report 0.
        return (null == mList_OrderPurchaseDataInfo || groupPosition >= mList_OrderPurchaseDataInfo.size()) ? 0 : mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (null==mList_OrderPurchaseDataInfo || groupPosition>=mList_OrderPurchaseDataInfo.size())?null:mList_OrderPurchaseDataInfo.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only the group index is range-checked; childPosition is used as given.
        return (null==mList_OrderPurchaseDataInfo || groupPosition>=mList_OrderPurchaseDataInfo.size())?null:mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the child position alone, so they repeat across groups; hasStableIds accordingly
        // returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final Object group = getGroup(groupPosition);
        _OrderHistoryRecordOfPurchase ohrpPurchase= (_OrderHistoryRecordOfPurchase) group;

        // The group label is the purchase's toString output, shown in bold.
        final String strGroupObj= ohrpPurchase.toString();
        String strOrderPurchaseDate=strGroupObj;

        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.a2_1_orderhistory_list_group, null);
        }
        TextView tvDateInfo = (TextView) convertView
                .findViewById(R.id.order_history_list_group_order_date);
        tvDateInfo.setTypeface(null, Typeface.BOLD);
        tvDateInfo.setText(strOrderPurchaseDate);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Object item = getChild(groupPosition, childPosition);
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.a2_1_orderhistory_list_item, null);
        }

        _OrderHistoryRecordOfOrder ohroOrder= (_OrderHistoryRecordOfOrder) item;



        TextView tvOrderID = (TextView)convertView.findViewById(R.id.ohli_tv_order_id);

        TextView tvOrderShipper = (TextView)convertView.findViewById(R.id.ohli_tv_shipper);

        TextView tvOrderShippingStatus = (TextView)convertView.findViewById(R.id.ohli_tv_shipping_status);

        TextView tvOrderAmount = (TextView)convertView.findViewById(R.id.ohli_tv_order_amount);

        TextView tvOrderTotalGoodsCount = (TextView)convertView.findViewById(R.id.ohli_tv_total_goods_count);


        tvOrderID.setText(ohroOrder.order_sn);
        tvOrderShipper.setText(ohroOrder.vendor_name);
        // Status is shown as its raw number.
        tvOrderShippingStatus.setText(Long.toString(ohroOrder.order_status));
        tvOrderAmount.setText("$"+Double.toString(ohroOrder.order_amount));
        // The count is the size of the order's own list followed by "Items" with no space, e.g.
        // 3Items.
        tvOrderTotalGoodsCount.setText(ohroOrder.getOrderList().size() + "Items");

        return convertView;
    }
}
