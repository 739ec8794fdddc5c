/*
 * Each scroll change goes to the position listener, then to the status listener as onScrolling,
 * and the stop check is rescheduled. onScrollStop therefore fires once, STOP_DELAY ms after the
 * last change. Detaching cancels any pending check.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position changes and whether it is scrolling or has come to
 * rest (no position change for {@link #STOP_DELAY} ms).
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Milliseconds without a scroll change before the view counts as stopped.
     */
    private static final long STOP_DELAY = 100;

    public interface OnScollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    private OnScollChangedListener onScollChangedListener;
    private OnScrollStatusListener onScrollStatusListener;

    /**
     * Posted to this view's handler, so the stop callback runs on the main thread.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling();
            // Removing before posting keeps a single pending check, so a run of changes yields one
            // stop call.
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so no stop callback arrives after the view leaves the window.
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
