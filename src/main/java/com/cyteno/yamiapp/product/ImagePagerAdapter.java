package com.cyteno.yamiapp.product;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Product picture pager that also turns its own pages: after each settle it waits and then shows
 * the next picture, going back to the first after the last one (the trailing "more" page is only
 * reached by hand).
 */
public class ImagePagerAdapter extends DetailImagePagerAdapter {

    private static final long SLIDE_DELAY_MS = 3000;

    private final ArrayList<String> images;
    private final ViewPager viewPager;
    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            // With no picture or only one there is nothing to turn.
            if (images == null || images.size() < 2) {
                return;
            }
            int current = viewPager.getCurrentItem();
            // From the last picture, or the "more" page after it, the pager wraps to index 0.
            viewPager.setCurrentItem(current >= images.size() - 1 ? 0 : current + 1, true);
        }
    };

    public ImagePagerAdapter(Context context, ArrayList<String> images, ViewPager viewPager) {
        super(context, images);
        this.images = images;
        this.viewPager = viewPager;
    }

    /**
     * (Re)starts the wait before the next automatic page turn.
     */
    public void startRunnable() {
        // Removing first keeps at most one pending turn, so repeated calls only reset the wait.
        viewPager.removeCallbacks(slideRunnable);
        viewPager.postDelayed(slideRunnable, SLIDE_DELAY_MS);
    }
}
