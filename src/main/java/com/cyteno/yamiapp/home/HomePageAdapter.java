/*
 * Supplies the home-page tabs to a ViewPager, matching by position the fragments given at
 * construction with the navigation entries set later, which provide the tab titles.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.yamiapp.home.bean.DSNavigationBean;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentPagerAdapter {

    private Context mContext;

    private String requestOriginPath = "cyteno_mobile_cn_";

    private ArrayList<DSNavigationBean.DSNavigationItemBean> mDataList;
    private ArrayList<AFFragment> mFragments;

    private String requestPath = "cyteno_mobile_cn_" + "index";

    public HomePageAdapter(FragmentManager fm, Context ctx, ArrayList<AFFragment> fragments) {
        super(fm);
        mContext = ctx;
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        // Until setData is called the pager has no pages. The count follows the navigation data,
        // so the fragment list must have at least as many entries or getItem throws.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position).getTitle();
    }

    /**
     * Only replaces the reference; the pager sees the new count only after notifyDataSetChanged is
     * called on this adapter.
     */
    public void setData(ArrayList<DSNavigationBean.DSNavigationItemBean> dataList) {
        mDataList = dataList;
    }

}
