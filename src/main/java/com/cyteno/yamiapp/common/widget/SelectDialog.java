/*
 * Pins the window to the bottom of the screen at full width with the chosen height, and animates
 * the content view in and out. setContentView(View) records the view that both animations move;
 * without it, show and dismiss behave like a plain Dialog. show slides that view up from its own
 * height. dismiss slides it down and calls the real dismiss only when the animation ends. The
 * dismissing flag marks a slide-out already running.
 */
package com.cyteno.yamiapp.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

/**
 * Bottom sheet dialog, full width: its content slides up when shown (inDuration ms) and down when
 * dismissed (outDuration ms); heightParam sets the window height (a px value or MATCH_PARENT /
 * WRAP_CONTENT).
 */
public class SelectDialog extends Dialog {

    private long inDuration = 200;
    private long outDuration = 200;
    private int heightParam = WindowManager.LayoutParams.WRAP_CONTENT;
    private View contentView;
    private boolean dismissing;

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Milliseconds, taken as int and stored in the long field used by the animations.
     */
    public void inDuration(int ms) {
        inDuration = ms;
    }

    public void outDuration(int ms) {
        outDuration = ms;
    }

    public void heightParam(int height) {
        heightParam = height;
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = heightParam;
            window.setAttributes(lp);
        }
        if (contentView != null) {
            // Starts one full own height below (Y = 1 relative to self) and ends at the resting
            // position.
            TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            in.setDuration(inDuration);
            contentView.startAnimation(in);
        }
    }

    @Override
    public void dismiss() {
        // Dismisses at once when no view was recorded, the dialog is not showing, or a slide-out
        // is already running. A second call during the animation therefore closes the dialog
        // immediately.
        if (contentView == null || dismissing || !isShowing()) {
            super.dismiss();
            return;
        }
        dismissing = true;
        // Moves the view down by its current height; withEndAction runs once the duration has
        // passed.
        contentView.animate().translationY(contentView.getHeight()).setDuration(outDuration)
                .withEndAction(() -> {
                    dismissing = false;
                    // Clears the translation so the next show starts from the resting position.
                    contentView.setTranslationY(0);
                    // The qualified super call reaches Dialog.dismiss directly, which avoids
                    // re-entering this override and starting another animation.
                    SelectDialog.super.dismiss();
                }).start();
    }
}
