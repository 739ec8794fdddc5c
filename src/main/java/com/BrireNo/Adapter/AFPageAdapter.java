package com.BrireNo.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of views that repeats endlessly: page n shows view
 * n % size.
 */
public class AFPageAdapter extends PagerAdapter {

    private final ArrayList<View> views;
    private final Activity activity;

    public AFPageAdapter(ArrayList<View> views, Activity activity) {
        this.views = views == null ? new ArrayList<View>() : views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the pager endless; an empty list gives 0 pages, so position
        // % size never divides by zero.
        return views.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position % views.size());
        // With few views one view can still be attached at another page; it is detached first
        // because addView throws for a child that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // With fewer than three views the same view may already be shown again at another page.
        View view = (View) object;
        if (view.getParent() == container && views.size() > 2) {
            container.removeView(view);
        }
    }
}
