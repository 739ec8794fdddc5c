/*
 * Serves a fixed list of fragments to a ViewPager. Each fragment is added once to the
 * FragmentManager, and only its view moves in and out of the pager. destroyItem never removes the
 * fragment, so scrolling away and back shows the same fragment and view. The adapter registers
 * itself as the pager's page listener and forwards page selections.
 */
package com.cyteno.yamiapp.editphoto.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of fixed fragments that stay alive while the pager pages through them (so each editor
 * page keeps its edits); page changes are also reported to an OnExtraPageChangeListener.
 */
public class FragmentViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public interface OnExtraPageChangeListener {
        void onExtraPageSelected(int position);
    }

    private final List<Fragment> fragments;
    private final FragmentManager fragmentManager;
    private final ViewPager viewPager;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public FragmentViewPagerAdapter(ViewPager viewPager, List<Fragment> fragments, FragmentManager fragmentManager) {
        this.viewPager = viewPager;
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        // Registering here sends every page change to onPageSelected without the caller wiring it.
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener listener) {
        onExtraPageChangeListener = listener;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            // Added with a tag and no container id, so the manager does not place the view itself.
            // The tag is the fragment's simple class name followed by its position.
            // executePendingTransactions runs the add now, so getView can be read right after.
            fragmentManager.beginTransaction().add(fragment, fragment.getClass().getSimpleName() + position).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        View view = fragment.getView();
        // A view still attached from an earlier pass is not added twice.
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view leaves the pager. The fragment stays added and keeps its state for the
        // next instantiateItem.
        View view = ((Fragment) object).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The listener is optional; with none set, selections are ignored.
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
