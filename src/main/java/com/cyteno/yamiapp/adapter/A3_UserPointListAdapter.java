/*
 * Shows a user's point entries in a RecyclerView, one cell per _UserPoint. Each holder finds its
 * four TextViews once, when it is created. Binding writes the signed point amount, colored by
 * point type, then the description, the order number and the date.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.protocol._UserPoint;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class A3_UserPointListAdapter extends RecyclerView.Adapter<A3_UserPointListAdapter.A3_UserPointCellViewHolder> {
    /**
     * Can be replaced through setDataList; every count and bind reads whichever list is current.
     */
    private ArrayList<_UserPoint> mArrayList;

    // Pass in the user point list into the constructor
    public A3_UserPointListAdapter(ArrayList innerDataList) {
        mArrayList = innerDataList;
    }

    /**
     * Swaps only the reference and does not notify the RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setDataList(ArrayList<_UserPoint> data){
        mArrayList = data;
    }

    public class A3_UserPointCellViewHolder extends RecyclerView.ViewHolder{
        TextView tv_user_point_cell_actual_value;
        TextView tv_user_point_cell_method_desc;
        TextView tv_user_point_cell_order_sn;
        TextView tv_user_point_cell_date;

        public A3_UserPointCellViewHolder(View itemView) {
            super(itemView);
            tv_user_point_cell_actual_value = (TextView) itemView.findViewById(R.id.tv_user_point_cell_actual_value);
            tv_user_point_cell_method_desc = (TextView) itemView.findViewById(R.id.tv_user_point_cell_method_desc);
            tv_user_point_cell_order_sn = (TextView) itemView.findViewById(R.id.tv_user_point_cell_order_sn);
            tv_user_point_cell_date = (TextView) itemView.findViewById(R.id.tv_user_point_cell_date);
        }
    }

    @Override
    public A3_UserPointCellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View contactView = inflater.inflate(R.layout.a3_0_user_point_cell, parent, false);

        A3_UserPointCellViewHolder viewHolder = new A3_UserPointCellViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(A3_UserPointCellViewHolder holder, int position) {
        _UserPoint innerUserPoint = mArrayList.get(position);

        String strPointOrderSn = innerUserPoint.point_order_sn;
        // A point with no order number shows "0" in the formatted order-number text.
        if(strPointOrderSn == null){
            strPointOrderSn = "0";
        }
        // Type 0 is shown as a deduction in black; any other type is shown as an addition in blue.
        // For example, type 0 with point_num 50 shows "-50", and type 1 shows "+50".
        if(innerUserPoint.point_type == 0){
            holder.tv_user_point_cell_actual_value.setTextColor(UiUtils.getColor(R.color.black));
            holder.tv_user_point_cell_actual_value.setText("-" +innerUserPoint.point_num);
        }else{
            holder.tv_user_point_cell_actual_value.setTextColor(UiUtils.getColor(R.color.invite_blue_text));
            holder.tv_user_point_cell_actual_value.setText("+" +innerUserPoint.point_num);
        }
        holder.tv_user_point_cell_method_desc.setText(innerUserPoint.getResString(0));
        holder.tv_user_point_cell_order_sn.setText(String.format(UiUtils.getContext().getString(R.string.point_order_number), strPointOrderSn));
        holder.tv_user_point_cell_date.setText(innerUserPoint.point_date);
    }

    @Override
    public int getItemCount() {
        // Writes the list size to the log at error level on every call.
        Log.e("YMB","user points array: " + Integer.toString(mArrayList.size()));
        return mArrayList.size();
    }
}
