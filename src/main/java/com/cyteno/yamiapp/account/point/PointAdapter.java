/*
 * RecyclerView adapter for the point history list, where each entry's status drives both layout
 * and binding. getItemViewType returns the status, and onCreateViewHolder inflates the unpaid
 * layout for 0 and the normal layout for any other value. onBindViewHolder then fills the holder
 * by the same rule. setData keeps the caller's list by reference and redraws every row, so later
 * changes the caller makes to that list become visible on the next notify.
 */
package com.cyteno.yamiapp.account.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.profile.EmailVerificationPopWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

class PointAdapter extends RecyclerView.Adapter<PointAdapter.PointHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 until setData supplies entries.
     */
    private List<UserPointInfo.HistoryBean> mDatas;

    public PointAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list this falls back to 1, which is non-zero and therefore selects the
        // normal point_item layout.
        if (mDatas != null && mDatas.size() > 0)
            return mDatas.get(position).getStatus();
        return 1;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<UserPointInfo.HistoryBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final PointHolder holder, int position) {
        final UserPointInfo.HistoryBean historyBean = mDatas.get(position);
        // Status 0 shows title and detail, hides the description, and leaves the date view's text
        // as inflated. The date view instead opens the email verification popup anchored on
        // itself.
        if (historyBean.getStatus() == 0) {
            holder.tvPointItemPoints.setText(historyBean.getPoint_title());
            holder.tvPointItemDes.setVisibility(View.GONE);
            holder.tvPointItemOrdersn.setText(historyBean.getPoint_detail());
            // A fresh listener is attached on every bind and replaces the previous one, so each
            // row keeps exactly one.
            holder.tvPointItemDate.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    new EmailVerificationPopWindow(mContext).showAtBottom(holder.tvPointItemDate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Any other status shows the points amount, title, description and formatted date. It
            // sets the description VISIBLE again because the status 0 branch hides it.
            holder.tvPointItemPoints.setText(historyBean.getIntegral());
            holder.tvPointItemOrdersn.setText(historyBean.getPoint_title());
            holder.tvPointItemDes.setText(historyBean.getPointDetail());
            holder.tvPointItemDes.setVisibility(View.VISIBLE);
            holder.tvPointItemDate.setText(historyBean.getUTCData());
        }
    }

    @Override
    public PointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // status 0: unpaid point entry
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches item views itself, while parent
            // still supplies the layout params.
            return new PointHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.point_item_unpay, parent, false));
        }
        return new PointHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.point_item, parent, false));
    }

    public static class PointHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_point_item_points)
        BaseTextView tvPointItemPoints;
        @BindView(R.id.tv_point_item_date)
        BaseTextView tvPointItemDate;
        @BindView(R.id.tv_point_item_ordersn)
        BaseTextView tvPointItemOrdersn;
        @BindView(R.id.tv_point_item_des)
        BaseTextView tvPointItemDes;

        public PointHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the four fields before the first onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
