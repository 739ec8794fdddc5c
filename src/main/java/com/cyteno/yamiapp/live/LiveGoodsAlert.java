package com.cyteno.yamiapp.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a goods card over the player and hides it after 30 seconds.
 */
class LiveGoodsAlert implements Runnable {
    final LivePlayerFragment fragment;
    final LiveCommentModel.LiveItem item;

    LiveGoodsAlert(LivePlayerFragment fragment, LiveCommentModel.LiveItem liveItem) {
        this.fragment = fragment;
        this.item = liveItem;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Skips the card while the fragment is not visible or the container is gone.
        if (this.fragment.liveGoodsItem != null && LivePlayerFragment.isVisible(this.fragment)) {
            // 0 is View.VISIBLE.
            this.fragment.liveGoodsItem.setVisibility(0);
            LivePlayerFragment livePlayerFragment = this.fragment;
            View inflate = View.inflate(livePlayerFragment.mContext, R.layout.live_goods_item_alert, null);
            inflate.setBackground(this.fragment.getResources().getDrawable(R.drawable.white_dialog_radius_bg));
            inflate.setOnClickListener(new CardClickListener(this, inflate));
            ImageView imageView = (ImageView) inflate.findViewById(R.id.good_image);
            TextView textView = (BaseTextView) inflate.findViewById(R.id.tv_goods_name);
            TextView textView2 = (BaseTextView) inflate.findViewById(R.id.tv_curr_price);
            TextView textView3 = (BaseTextView) inflate.findViewById(R.id.tv_market_price);
            Glide.with(livePlayerFragment.mContext).load(PhotoUtils.getCdnServiceImage(this.item.getImage_url(), 4)).into(imageView);
            textView.setText(this.item.getGoodsName());
            textView2.setText(this.item.getShopPirce());
            textView3.setText(this.item.getMarketPrice());
            // The market price is hidden when it equals the shop price.
            if (this.item.getMarket_price() == this.item.getShop_price()) {
                textView3.setVisibility(8);
            } else {
                textView3.setVisibility(0);
            }
            if (!Validator.stringIsEmpty(this.item.getMarketPrice())) {
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the market price is struck through.
                textView3.getPaint().setFlags(16);
            }
            // Each call adds a new card, so several cards can stack in the container.
            this.fragment.liveGoodsItem.addView(inflate);
            // Each card gets its own Timer; 30000 ms is 30 seconds.
            new Timer().schedule(new DismissTask(this, inflate), 30000L);
        }
    }

    /**
     * Tapping the goods card opens the goods window in mode 2 for this item, then removes and hides
     * the card.
     */
    static class CardClickListener implements View.OnClickListener {
        final LiveGoodsAlert parent;
        final View view;

        CardClickListener(LiveGoodsAlert parent, View view) {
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

    /**
     * Fires on the Timer thread, so the view work is handed to the UI thread.
     */
    static class DismissTask extends TimerTask {
        final LiveGoodsAlert parent;
        final View view;

        DismissTask(LiveGoodsAlert parent, View view) {
            this.parent = parent;
            this.view = view;
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public void run() {
            UiUtils.runOnUiThread(new DismissOnUiThread(this));
        }
    }

    /**
     * Runs on the UI thread when the 30 second timer fires to dismiss the card.
     */
    static class DismissOnUiThread implements Runnable {
        final DismissTask task;

        DismissOnUiThread(DismissTask liveGoodsItem) {
            this.task = liveGoodsItem;
        }

        @Override // java.lang.Runnable
        public void run() {
            ViewGroup viewGroup = this.task.parent.fragment.liveGoodsItem;
            if (viewGroup != null) {
                // The card may already be gone after a tap, so the container is only hidden.
                if (viewGroup.getChildCount() == 0) {
                    this.task.parent.fragment.liveGoodsItem.setVisibility(8);
                } else {
                    DismissTask liveGoodsItem2 = this.task;
                    liveGoodsItem2.parent.fragment.liveGoodsItem.removeView(liveGoodsItem2.view);
                    this.task.parent.fragment.liveGoodsItem.setVisibility(8);
                }
            }
        }
    }
}
