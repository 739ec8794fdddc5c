/*
 * Feeds a ViewPager2 from a fixed list of fragments supplied by the caller: the page count is the
 * list size, and each position returns the fragment already in the list rather than creating a new
 * one.
 */
package com.cyteno.yamiapp.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the main screen's ViewPager2: one fixed fragment per bottom-bar tab.
 */
public class SectionsPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments;

    public SectionsPagerAdapter(@NonNull FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must be below fragments.size(); the list is used as given, not copied.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
