/*
 * Detects the soft keyboard by comparing the window's visible bottom edge with the screen height
 * on each global layout. The constructor records the screen height, a threshold of one sixth of it
 * and the decor view. setOnKeyboardChangeListener registers a layout listener that posts each
 * measurement to the decor view and reports show with a height, or hide.
 */
package com.cyteno.yamiapp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardUtil {
    Activity activity;
    View decorView;
    //a threshold for keyboard showing or hiding, screenHeight/6 here
    int keyboardThreshold;
    int screenHeight;
    //bottom offset while the keyboard is hidden
    int baseOffset;

    public KeyboardUtil(Activity act) {
        activity = act;
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // For a 1920-pixel screen the threshold is 320, so a bottom gap under 320 counts as
        // hidden.
        keyboardThreshold = screenHeight / 6;
        decorView = activity.getWindow().getDecorView();
    }

    // Callback
    public interface KeyboardChangeListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }


    /**
     * Each call adds another layout listener, and none is removed here. onKeyboardHide fires on
     * every layout while hidden, not only on transitions.
     */
    public void setOnKeyboardChangeListener(final KeyboardChangeListener listener) {

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Posting runs the measurement on a later message-loop turn, after the current
                // layout callback has returned.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int visibleBottom = r.bottom;
                        int bottomOffset = screenHeight - visibleBottom;


                        if (bottomOffset < keyboardThreshold) {
                            // The gap seen while hidden, such as a 120-pixel navigation bar, is
                            // remembered. A later gap of 720 then reports a keyboard height of
                            // 600.
                            baseOffset = bottomOffset;
                            // Keyboard is hiding.
                            if (listener != null) {
                                listener.onKeyboardHide();
                            }
                        } else {

                            if (listener != null) {
                                // Keyboard is showing.
                                listener.onKeyboardShow(bottomOffset - baseOffset);
                            }
                        }
                    }
                });
            }
        };
        //bind listener
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

}
