package com.cyteno.yamiapp.live;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Tapping the goods card opens the goods window in mode 2 for this item, then removes and hides
 * the card.
 */
class LivePlayerFragment$13$1 implements View.OnClickListener {
    final LiveGoodsAlert parent;
    final View view;

    LivePlayerFragment$13$1(LiveGoodsAlert parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        LivePlayerFragment.callShowLiveWindows(this.parent.fragment, 2, this.parent.item.getItem_number(), this.parent.item.getGoods_id());
        this.parent.fragment.liveGoodsItem.removeView(this.view);
        // 8 is View.GONE.
        this.parent.fragment.liveGoodsItem.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
