/*
 * Builds a one-row section header for the home list: a title, an optional content text, and an
 * optional right-side link. When showRightText is true, tapping the link posts a
 * MainActivityUpdateEvent for "tab.category" on the default EventBus. All settings are fixed at
 * construction and read again on each bind.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeItemSingTitle {
    private Context mContext;
    private String singtitle;
    private String singContent;
    private boolean card;
    /**
     * Stays false unless the five-argument constructor sets it.
     */
    private boolean showRightText = false;

    public HomeItemSingTitle(Context mContext, String singtitle, String singContent, boolean card) {
        this.mContext = mContext;
        this.singtitle = singtitle;
        this.singContent = singContent;
        this.card = card;
    }

    public HomeItemSingTitle(Context mContext, String singtitle, String singContent, boolean card, boolean showRightText) {
        this.mContext = mContext;
        this.singtitle = singtitle;
        this.singContent = singContent;
        this.card = card;
        this.showRightText = showRightText;
    }

    public BaseDelegateAdapter getSingTitleAdapter() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        return new BaseDelegateAdapter(mContext, helper, R.layout.vlayout_home_recommend_goods_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView title = holder.getView(R.id.tv_title);
                TextView numText = holder.getView(R.id.tv_goods_num);
                title.setText(singtitle);
                // card alone decides whether singContent is shown; GONE also removes the text's
                // space.
                if (card) {
                    numText.setVisibility(View.VISIBLE);
                    numText.setText(singContent);
                } else {
                    numText.setVisibility(View.GONE);
                }

                // 查看分类入口
                TextView orderPage = holder.getView(R.id.tv_right);
                if (showRightText) {
                    // The label joins two string resources directly, with no separator between
                    // them.
                    orderPage.setText(UiUtils.getString(R.string.action_viewmoreorders) + UiUtils.getString(R.string.tabbar_category));
                    orderPage.setVisibility(View.VISIBLE);
                } else {
                    orderPage.setVisibility(View.GONE);
                }

                // The listener is set on every bind. It posts the event only when showRightText is
                // true, but the click is tracked either way.
                orderPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (showRightText) {
                            EventBus.getDefault().post(new MainActivityUpdateEvent("tab.category"));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
}
