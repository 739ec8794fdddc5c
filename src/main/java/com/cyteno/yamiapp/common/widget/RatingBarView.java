/*
 * Builds five star images in the constructor and lets setStar alone switch their on/off images.
 * Each star's click handler calls setStar with that star's 1-based position and then passes the
 * same count, with whatever bind object is set at that moment, to the listener. The listener and
 * bind object are read when a click happens, so they can be set at any time after construction.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars; tapping a star selects it and every star before it and reports the count
 * (1-5) with the bind object to the OnRatingListener.
 */
public class RatingBarView extends LinearLayout {

    /**
     * Sets how many stars the constructor creates and is the upper bound of the clamp in setStar.
     */
    private static final int STAR_COUNT = 5;

    public interface OnRatingListener {
        void onRating(Object bindObject, int countSelected);
    }

    private OnRatingListener onRatingListener;
    private Object bindObject;
    private int starCount;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured for each star separately, so the third star (i = 2) always reports 3.
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(v -> {
                // A click never animates, and the images change before the listener is called, so
                // the listener sees the new selection already drawn.
                setStar(count, false);
                if (onRatingListener != null) {
                    onRatingListener.onRating(bindObject, count);
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /**
     * Selects the first starCount stars.
     *
     * @param animate when true the selected stars pop in briefly
     */
    public void setStar(int starCount, boolean animate) {
        // Clamps to 0..5: a request of 7 stores 5, and -1 stores 0 (all stars off).
        this.starCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        // Every child is cast to ImageView, so adding any other child view to this layout would
        // throw here.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            // Stars whose index is below the count are on: a count of 3 lights indices 0, 1 and 2.
            boolean on = i < this.starCount;
            star.setImageResource(on ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            if (animate && on) {
                star.setScaleX(0.6f);
                star.setScaleY(0.6f);
                // Each lit star waits 50 ms more than the one before it, so the third star starts
                // its 200 ms grow after 100 ms.
                star.animate().scaleX(1f).scaleY(1f).setDuration(200).setStartDelay(i * 50L).start();
            }
        }
    }
}
