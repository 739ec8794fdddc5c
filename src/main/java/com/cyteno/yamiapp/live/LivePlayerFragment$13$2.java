package com.cyteno.yamiapp.live;

import android.view.View;

import com.cyteno.linden.library.components.UiUtils;

import java.util.TimerTask;

/**
 * Fires on the Timer thread, so the view work is handed to the UI thread.
 */
class LivePlayerFragment$13$2 extends TimerTask {
    final LiveGoodsAlert parent;
    final View view;

    LivePlayerFragment$13$2(LiveGoodsAlert parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        UiUtils.runOnUiThread(new LivePlayerFragment$13$2$1(this));
    }
}
