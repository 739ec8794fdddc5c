/*
 * Binds each tracking entry of an order's shipment to one row of a vertical timeline in a
 * RecyclerView. The row shows the entry's status, date and time, and location, and sets its
 * connector lines and indicator by where the row sits in the list. The first row of a multi-entry
 * list gets a larger indicator and may show a thumbnail. Tapping that thumbnail opens it full
 * size.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.TransportEntity;
import com.cyteno.yamiapp.product.LargePhotoActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class Transport_Item_Adapter extends CommonAdapter<TransportEntity> {
    /**
     * This is the same list handed to the superclass, and its size decides whether a row is the
     * only, first or last one.
     */
    private List<TransportEntity> mData;
    /**
     * Both are built once in the constructor and shared by every row. params3 is a 20dp square for
     * the first row and params4 a 12dp square for the rest, each centred horizontally with a 15dp
     * top margin.
     */
    private AutoRelativeLayout.LayoutParams params3, params4;

    public Transport_Item_Adapter(Context context, int layoutId, List<TransportEntity> datas) {
        super(context, layoutId, datas);
        this.mData = datas;
        params3 = new AutoRelativeLayout.LayoutParams(UiUtils.dp2px(20), UiUtils.dp2px(20));
        params3.setMargins(0, UiUtils.dp2px(15), 0, 0);
        params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params4 = new AutoRelativeLayout.LayoutParams(UiUtils.dp2px(12), UiUtils.dp2px(12));
        params4.setMargins(0, UiUtils.dp2px(15), 0, 0);
        params4.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    @Override
    protected void convert(ViewHolder holder, final TransportEntity item, int position) {
        holder.setText(R.id.tv_item_detail, item.getStatus());

        String date = item.getDate();
        String time = item.getTime();
        if (date != null || time != null) {
            holder.setText(R.id.tv_tiem, date + " " + time);
        }

        ImageView iv_indicator = holder.getView(R.id.iv_indicator);

        final DreamImageView dv_icon = holder.getView(R.id.dv_icon);

        holder.getView(R.id.rl_all);
        View line1 = (View) holder.getView(R.id.line1);
        View line2 = (View) holder.getView(R.id.line2);
        // A lone entry shows only the lower line and no thumbnail, and this branch leaves the
        // indicator's image and layout params untouched.
        if (mData.size() == 1) {
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            dv_icon.setVisibility(View.GONE);
        } else {
            // The first row drops the upper line, takes the larger indicator, and shows a
            // thumbnail only when the entry has a non-empty image URL.
            if (position == 0) {
                line1.setVisibility(View.GONE);
                if (!Validator.isEmpty(item.getImage_url())) {
                    dv_icon.setVisibility(View.VISIBLE);
                    FrescoUtils.showThumb(dv_icon, item.getImage_url(), 8);
                } else {
                    dv_icon.setVisibility(View.GONE);
                }
                iv_indicator.setImageResource(R.mipmap.logistics_track_pressed);
                iv_indicator.setLayoutParams(params3);

            } else {
                line1.setVisibility(View.VISIBLE);
                dv_icon.setVisibility(View.GONE);
                iv_indicator.setImageResource(R.drawable.shape_transportln_dian);
                iv_indicator.setLayoutParams(params4);
            }
            // The last row hides the lower line so the timeline stops there. With 3 entries,
            // position 2 hides it and positions 0 and 1 keep it.
            if (position == mData.size() - 1) {
                line2.setVisibility(View.GONE);
            } else {
                line2.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_location = (BaseTextView) holder.getView(R.id.tv_location);

        // Rows with no location object hide the location view, and the others show the text from
        // getL().
        if (item.getLocation() == null) {
            tv_location.setVisibility(View.GONE);
        } else {
            String location = item.getLocation().getL();
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        }

        // The listener is attached on every bind, whether or not the icon is visible. It passes
        // the image URL under "imagePhoto" to LargePhotoActivity, then reports the click to the
        // Sensors tracker.
        dv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LargePhotoActivity.class);
                intent.putExtra("imagePhoto", item.getImage_url());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
