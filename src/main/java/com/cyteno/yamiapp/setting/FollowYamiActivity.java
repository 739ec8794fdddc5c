/*
 * Shows a swipeable pager with one FollowYamiFragment page per channel key in CHANNELS. The pager
 * is built in code, with no layout file.
 */
package com.cyteno.yamiapp.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.BrireNo.Activity.AFActivity;

/**
 * "Follow us" screen from the personal center: one swipeable {@link FollowYamiFragment} card per
 * official channel.
 */
public class FollowYamiActivity extends AFActivity {

    /**
     * Both the page order and the page count come from this array, so adding a key adds a page.
     */
    private static final String[] CHANNELS = {"wechat", "instagram", "facebook", "youtube", "weibo"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        // A view id lets the pager's state be saved and restored with the rest of the view
        // hierarchy.
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // position runs from 0 to getItemCount() - 1, so it always indexes CHANNELS within
                // range.
                return FollowYamiFragment.Companion.create(CHANNELS[position]);
            }

            @Override
            public int getItemCount() {
                return CHANNELS.length;
            }
        });
        setContentView(pager);
    }
}
