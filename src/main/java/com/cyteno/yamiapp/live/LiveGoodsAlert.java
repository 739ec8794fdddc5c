/*
 * Shows a product card for a live item inside the fragment's liveGoodsItem container and takes it
 * away again. run fills the card from the item, adds it and schedules DismissTask on a new Timer.
 * After 30 seconds that task hands DismissOnUiThread to the UI thread, which removes the card and
 * hides the container. A click removes the card and hides the container at once, so the later
 * dismissal may find the card already gone.
 */
package com.cyteno.yamiapp.live;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;
import java.util.TimerTask;

class LiveGoodsAlert implements Runnable {
    final LivePlayerFragment fragment;
    final LiveCommentModel.LiveItem item;

    LiveGoodsAlert(LivePlayerFragment fragment, LiveCommentModel.LiveItem liveItem) {
        this.fragment = fragment;
        this.item = liveItem;
    }

    @Override
    public void run() {
        // When the container is null or the fragment's visibility check fails, nothing is built
        // and no timer is started.
        if (this.fragment.liveGoodsItem != null && LivePlayerFragment.isVisible(this.fragment)) {
            this.fragment.liveGoodsItem.setVisibility(View.VISIBLE);
            View card = View.inflate(this.fragment.mContext, R.layout.live_goods_item_alert, null);
            card.setBackground(this.fragment.getResources().getDrawable(R.drawable.white_dialog_radius_bg));
            card.setOnClickListener(new CardClickListener(this, card));
            ImageView goodsImage = card.findViewById(R.id.good_image);
            TextView goodsName = card.findViewById(R.id.tv_goods_name);
            TextView currentPrice = card.findViewById(R.id.tv_curr_price);
            TextView marketPrice = card.findViewById(R.id.tv_market_price);
            // The image URL goes through the CDN helper with the argument 4 before Glide loads it
            // into the card.
            Glide.with(this.fragment.mContext).load(PhotoUtils.getCdnServiceImage(this.item.getImage_url(), 4)).into(goodsImage);
            goodsName.setText(this.item.getGoodsName());
            currentPrice.setText(this.item.getShopPirce());
            marketPrice.setText(this.item.getMarketPrice());
            // The market price is hidden when the two numeric prices compare equal, so an
            // unchanged price is not shown twice.
            if (this.item.getMarket_price() == this.item.getShop_price()) {
                marketPrice.setVisibility(View.GONE);
            } else {
                marketPrice.setVisibility(View.VISIBLE);
            }
            if (!Validator.stringIsEmpty(this.item.getMarketPrice())) {
                // The market price is struck through.
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            this.fragment.liveGoodsItem.addView(card);
            // The Timer's own thread runs the task after 30000 ms, which is why the dismissal is
            // posted to the UI thread before any view is touched.
            new Timer().schedule(new DismissTask(this, card), 30000L);
        }
    }

    static class CardClickListener implements View.OnClickListener {
        final LiveGoodsAlert parent;
        final View card;

        CardClickListener(LiveGoodsAlert parent, View card) {
            this.parent = parent;
            this.card = card;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Opens the live window with 2, the item number and the goods id, then drops this card
            // and hides the container before the click is reported.
            LivePlayerFragment.callShowLiveWindows(this.parent.fragment, 2, this.parent.item.getItem_number(), this.parent.item.getGoods_id());
            this.parent.fragment.liveGoodsItem.removeView(this.card);
            this.parent.fragment.liveGoodsItem.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Runs on the Timer's background thread, so it only forwards the work to the UI thread.
     */
    static class DismissTask extends TimerTask {
        final LiveGoodsAlert parent;
        final View card;

        DismissTask(LiveGoodsAlert parent, View card) {
            this.parent = parent;
            this.card = card;
        }

        @Override
        public void run() {
            UiUtils.runOnUiThread(new DismissOnUiThread(this));
        }
    }

    static class DismissOnUiThread implements Runnable {
        final DismissTask task;

        DismissOnUiThread(DismissTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            ViewGroup container = this.task.parent.fragment.liveGoodsItem;
            // A null container leaves nothing to clear. With no children the container is only
            // hidden. Otherwise this card is removed, which has no effect if a click already
            // removed it, and the whole container is hidden even when other cards remain.
            if (container != null) {
                if (container.getChildCount() == 0) {
                    this.task.parent.fragment.liveGoodsItem.setVisibility(View.GONE);
                } else {
                    this.task.parent.fragment.liveGoodsItem.removeView(this.task.card);
                    this.task.parent.fragment.liveGoodsItem.setVisibility(View.GONE);
                }
            }
        }
    }
}
