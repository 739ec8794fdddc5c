/*
 * Another expandable-list adapter for order history, built from a UserOrderHistoryData holder
 * rather than a ready list. It keeps its own list of the holder's purchases and refreshes it only
 * inside notifyDataSetChanged. Until that method runs once after construction, the adapter shows
 * no groups. Groups show the purchase's toString text in bold. Children fill five text fields from
 * the order's serial, vendor name, raw status number, amount and goods count.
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

public class A2_OrderHistoryExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private UserOrderHistoryData mData;
    /**
     * Created empty and never reassigned, so the null checks in the getters always pass.
     */
    private ArrayList<_OrderHistoryRecordOfPurchase> mList_OrderPurchaseDataInfo = new ArrayList<>();

    public A2_OrderHistoryExpandableListAdapter(Context context, UserOrderHistoryData odlData){
        mContext = context;
        mData = odlData;
    }

    @Override
    public void notifyDataSetChanged() {
        if(mData != null){
            // Clearing before adding replaces the contents rather than appending. For example, a
            // holder with 2 purchases, after one with 5, leaves 2 groups.
            if(mList_OrderPurchaseDataInfo.size() > 0){
                mList_OrderPurchaseDataInfo.clear();
            }
            // An empty purchase list in the holder leaves this list empty after the clear. A null
            // holder leaves the list untouched.
            if(mData.getPurchaseList().size() > 0){
                mList_OrderPurchaseDataInfo.addAll(mData.getPurchaseList());
            }
        }
        // Observers are told only once the copy they read is rebuilt.
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList_OrderPurchaseDataInfo != null? mList_OrderPurchaseDataInfo.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only groupPosition is range-checked; any index at or past the end gives zero children.
        return mList_OrderPurchaseDataInfo != null && groupPosition < mList_OrderPurchaseDataInfo.size()? mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList_OrderPurchaseDataInfo != null && groupPosition < mList_OrderPurchaseDataInfo.size()? mList_OrderPurchaseDataInfo.get(groupPosition):null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList_OrderPurchaseDataInfo != null && groupPosition < mList_OrderPurchaseDataInfo.size()? mList_OrderPurchaseDataInfo.get(groupPosition).getOrderList().get(childPosition):null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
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
        Object objGroup = getGroup(groupPosition);
        _OrderHistoryRecordOfPurchase ohrpPurchase = (_OrderHistoryRecordOfPurchase)objGroup;

        // The date text is whatever the purchase record's toString returns.
        String strGroupObj = ohrpPurchase.toString();

        String strOrderPurchaseDate = strGroupObj;

        if(convertView == null)
        {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Inflated only when there is no view to recycle; recycled views are refilled below.
            convertView = layoutInflater.inflate(R.layout.a2_1_orderhistory_list_group, null);
        }

        TextView tvDateInfo = (TextView)convertView.findViewById(R.id.order_history_list_group_order_date);
        tvDateInfo.setTypeface(null, Typeface.BOLD);
        tvDateInfo.setText(strOrderPurchaseDate);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object objChild = getChild(groupPosition, childPosition);

        if(convertView == null){
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.a2_1_orderhistory_list_item, null);
        }

        _OrderHistoryRecordOfOrder ohroOrder = (_OrderHistoryRecordOfOrder)objChild;

        TextView tvOrderID = (TextView)convertView.findViewById(R.id.ohli_tv_order_id);
        TextView tvOrderShipper = (TextView)convertView.findViewById(R.id.ohli_tv_shipper);
        TextView tvOrderShippingStatus = (TextView)convertView.findViewById(R.id.ohli_tv_shipping_status);
        TextView tvOrderAmount = (TextView)convertView.findViewById(R.id.ohli_tv_order_amount);
        TextView tvOrderTotalGoodsCount = (TextView)convertView.findViewById(R.id.ohli_tv_total_goods_count);

        tvOrderID.setText(ohroOrder.order_sn);
        tvOrderShipper.setText(ohroOrder.vendor_name);
        // The status is shown as its raw number: status 2 shows "2", with no text label.
        tvOrderShippingStatus.setText(Long.toString(ohroOrder.order_status));
        // Double.toString gives, for example, "$7.5" for 7.5 and "$10.0" for 10.
        tvOrderAmount.setText("$" + Double.toString(ohroOrder.order_amount));
        // Counts the goods entries in the order, with no space before the word: 3 entries show as
        // "3Items".
        tvOrderTotalGoodsCount.setText(ohroOrder.getOrderList().size() + "Items");

        return convertView;
    }
}
