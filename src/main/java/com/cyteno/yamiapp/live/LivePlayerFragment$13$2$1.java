package com.cyteno.yamiapp.live;

import android.view.ViewGroup;

/**
 * Runs on the UI thread when the 30 second timer fires to dismiss the card.
 */
class LivePlayerFragment$13$2$1 implements Runnable {
    final LivePlayerFragment$13$2 task;

    LivePlayerFragment$13$2$1(LivePlayerFragment$13$2 liveGoodsItem) {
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
                LivePlayerFragment$13$2 liveGoodsItem2 = this.task;
                liveGoodsItem2.parent.fragment.liveGoodsItem.removeView(liveGoodsItem2.view);
                this.task.parent.fragment.liveGoodsItem.setVisibility(8);
            }
        }
    }
}
