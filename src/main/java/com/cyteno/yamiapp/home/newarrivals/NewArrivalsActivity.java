/*
 * Shows new arrivals in five category tabs, each a HomeNewArrivalsFragment inside a ViewPager with
 * a MagicIndicator tab bar above it. onCreate injects the router extras and settles link_url, then
 * initView builds the fragments, titles and pager and picks the starting tab. The cid extra picks
 * the tab by category id. When it is empty, link_url picks the tab by path, and any unknown value
 * falls back to the first tab. A cart view fragment is also placed in the toolbar.
 */
package com.cyteno.yamiapp.home.newarrivals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.widget.BaseColorTransitionPagerTitleView;
import com.cyteno.yamiapp.home.bean.NewArrivalsReqBean;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Deprecated
@Route (path = "/home/NewArrivalsActivity")
public class NewArrivalsActivity extends AFActivity {
    private MagicIndicator           new_indicator;
    private ViewPager                vp_content;
    private ArrayList<HomeNewArrivalsFragment> mList   = new ArrayList<HomeNewArrivalsFragment>();
    // Category ids in tab order (all, snacks, beauty, health, home). The switch in initView maps
    // these ids back to tab indexes.
    private static final String ALL = "0", SNACKS = "1", BEAUTY = "2", HEALTH = "7", HOME = "10";
    private ImageView iv_back;
    private BaseTextView               tv_title;
    // Filled by the generated injector during onCreate, which is why these fields are
    // package-visible rather than private.
    @Autowired
    String              link_url;
    @Autowired
    String              current;

    @Autowired
    String              cid;
    private String                     title;
    private LoadingAlertDialog         mLoadingAlertDialog;
    private AutoFrameLayout            fl_toolbar_cart;

    // Copies the fragment list when it is built, so later changes to mList do not reach the pager.
    private class pageAdapter extends FragmentPagerAdapter {
        private ArrayList<HomeNewArrivalsFragment> mData = new ArrayList<HomeNewArrivalsFragment>();

        public pageAdapter(FragmentManager fm, ArrayList<HomeNewArrivalsFragment> listFragmentMap) {
            super(fm);
            mData.addAll(listFragmentMap);
        }

        @Override
        public Fragment getItem(int position) {
            return mData.get(position);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }
    }

    private void initView() {
        mLoadingAlertDialog = getMLoadingAlertDialog();
        new_indicator = (MagicIndicator) getViewById(R.id.new_indicator);
        vp_content = (ViewPager) getViewById(R.id.vp_content);
        iv_back = (ImageView) getViewById(R.id.iv_back);
        tv_title = (BaseTextView) getViewById(R.id.tv_title);
        fl_toolbar_cart = (AutoFrameLayout) getViewById(R.id.fl_toolbar_cart);
        tv_title.setText(mContext.getResources().getString(R.string.home_shortcut_new_arrivals));
        FragmentUtils.addFragment(getSupportFragmentManager(),new AFCartViewFragment(),R.id.fl_toolbar_cart);
        //首次初始化进来

        String[] IDs = new String[] { ALL, SNACKS, BEAUTY, HEALTH, HOME };
        // Titles follow the same order as IDs, so title i labels the fragment built from IDs[i].
        final String[] strings = new String[] {
                mContext.getResources().getString(R.string.new_arrivals_tab_all),
                mContext.getResources().getString(R.string.new_arrivals_tab_grocery),
                mContext.getResources().getString(R.string.new_arrivals_tab_beauty),
                mContext.getResources().getString(R.string.new_arrivals_tab_health),
                mContext.getResources().getString(R.string.new_arrivals_tab_lifestyle)
        };

        // One fragment per category; each request bean carries only its category id here.
        for (int i = 0; i < 5; i++) {
            NewArrivalsReqBean bean = new NewArrivalsReqBean();
            bean.setCategory_id(ALL);
            bean.setCategory_id(IDs[i]);

            HomeNewArrivalsFragment fragment = HomeNewArrivalsFragment.newInstance(bean);
            mList.add(fragment);
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from mList, so the titles and pages always have the same
                // count.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BaseColorTransitionPagerTitleView colorTransitionPagerTitleView = new BaseColorTransitionPagerTitleView(context);
                int padding = UiUtils.dp2px(8);
                colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
                // Indexes strings by tab position, which works because mList and strings both hold
                // five entries.
                colorTransitionPagerTitleView.setText(strings[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                colorTransitionPagerTitleView.setSelectedColor(UiUtils.getColor(R.color.common_main_red));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        vp_content.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setXOffset(-15);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(UiUtils.getColor(R.color.common_main_red));
                linePagerIndicator.setLineHeight(4f);
                return linePagerIndicator;
            }
        });
        new_indicator.setNavigator(commonNavigator);

        // Keeps the indicator and the pager in sync when the user swipes.
        ViewPagerHelper.bind(new_indicator, vp_content);

        pageAdapter adapter = new pageAdapter(getSupportFragmentManager(), mList);
        vp_content.setAdapter(adapter);
        // With the limit equal to the page count, the pager keeps every page alive once created,
        // so each tab's fragment loads its first page and keeps its list across swipes.
        vp_content.setOffscreenPageLimit(mList.size());

        // cid takes priority over link_url. For example, cid "7" matches case 7 and opens tab 3
        // (health). A number with no matching case leaves the index at 0.
        if (!Validator.stringIsEmpty(cid)) {
            int categoryId = Converter.stringToInt(cid);
            int index = 0;
            switch (categoryId) {
                case 0:
                    index = 0;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                case 7:
                    index = 3;
                    break;
                case 10:
                    index = 4;
                    break;
            }
            vp_content.setCurrentItem(index);
        } else {
            // Paths match with or without a leading slash, and "/" or "" opens the first tab.
            // onCreate has already set link_url, so it is not null here.
            if (link_url.equals("/") || link_url.equals("")) {
                    //全部
                vp_content.setCurrentItem(0);
            } else if (link_url.equals("/snack")||link_url.equals("snack")) {
                //零食
                vp_content.setCurrentItem(1);
            } else if (link_url.equals("/beauty")||link_url.equals("beauty")) {
                //美妆
                vp_content.setCurrentItem(2);
            } else if (link_url.equals("/health")||link_url.equals("health")) {
                //健康
                vp_content.setCurrentItem(3);
            } else if (link_url.equals("/life")||link_url.equals("life")||link_url.equals("home")||link_url.equals("/home")) {
                //居家
                vp_content.setCurrentItem(4);
            }else {
                vp_content.setCurrentItem(0);
            }
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_arrivals);
        // Must run before the @Autowired fields are read below.
        ARouter.getInstance().inject(this);
        setTrackName("cms_new-arrival");
        // Resolves the start path. The "current" extra wins, then link_url, then "/". For example,
        // an empty current with link_url "beauty" keeps "beauty", which opens tab 2.
        String tempcurrent = getIntent().getStringExtra("current");
        if (Validator.stringIsEmpty(tempcurrent)) {
            if (!Validator.stringIsEmpty(link_url)) {
                tempcurrent = link_url;
            } else {
                tempcurrent = "/";
            }
        }
        link_url = tempcurrent;
        title = getIntent().getStringExtra("title");
        initView();
    }


}
