/*
 * Builds the five-tab bottom bar of the main screen and links it both ways to a ViewPager2.
 * setBottomBar fills the tab layout from three index-aligned arrays of titles and icons, adds a
 * touch hook on the first tab, and styles the account tab's badge. Selecting a tab moves the pager
 * and records analytics, while a page change moves the tab highlight, emits a bus event and
 * updates the live entrance through the callback. onTabSelect calls the callback directly, so
 * setOnMainTabBarCallback must run before the first tab selection, and getInstance hands out the
 * one stored helper.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.BrireNo.Service.AnalyticsTrackers;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.bean.TabEntity;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.eventbus.HomeTabBarChangeEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.SearchHinitEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainTabBarHelper {

    /**
     * Unselected icons, index-aligned with mIconSelectIds and title; the order home, categories,
     * recommend, cart, account must match the pager page order, because tab position is used
     * directly as the page index below.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.icon_yami_def, R.mipmap.icon_categories_def,
            R.mipmap.icon_recommend_def, R.mipmap.icon_cart_def,
            R.mipmap.icon_account_def
    };

    private int[] mIconSelectIds = {
            R.mipmap.icon_yami_pre, R.mipmap.icon_categories_pre,
            R.mipmap.icon_recommend_pre, R.mipmap.icon_cart_pre,
            R.mipmap.icon_account_pre};

    private int[] title = {
            R.string.tabbar_home, R.string.tabbar_category, R.string.tabbar_recommend,
            R.string.tabbar_cart, R.string.tabbar_account
    };

    /**
     * Rebuilt on every setBottomBar call and cleared first, so calling it again does not stack up
     * duplicate tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private static MainTabBarHelper gInstance;
    private MainTabBarCallback mainTabBarCallback;
    /**
     * Last value passed to updateLiveEntrance: true for pages 0, 2 and 4.
     */
    private boolean isShowLive;

    /**
     * Creates the helper on the first call and returns the stored instance on later calls, so all
     * callers share the same callback and tab list.
     */
    public static MainTabBarHelper getInstance() {
        if (gInstance == null) {
            synchronized (MainTabBarHelper.class) {
                gInstance = new MainTabBarHelper();
            }
        }
        return gInstance;
    }

    public interface MainTabBarCallback {
        void updateLocation();

        void dismissInviteGotCodeFromFriendPopWindow();

        //更新直播入口状态
        void updateLiveEntrance(boolean isShow);

    }

    /**
     * When originId is 0 no origin tracking is sent on tab selection. Both loops are fixed at 5,
     * so each icon and title array must hold at least five entries.
     */
    public void setBottomBar(final Context context, final CommonTabLayout layout, final ViewPager2 viewPager,final int originId) {
        mTabEntities.clear();
        final int[] mIconSelectIds = this.mIconSelectIds;
        final int[] mIconUnselectIds = this.mIconUnselectIds;
        final int[] title = this.title;
        for (int i = 0; i < 5; i++) {
            mTabEntities.add(new TabEntity(UiUtils.getString(title[i]), mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }

        layout.setTabData(mTabEntities);
        layout.setIconHeight(24);
        layout.setIconWidth(24);
        layout.setTextsize(10);
        layout.setTextSelectColor(UiUtils.getColor(R.color.app_color));
        layout.setTextUnselectColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        layout.setTabSpaceEqual(true);

        // Reads the layout's first child as the row holding one view per tab, in tab order; each
        // view's index is stored as its tag so the shared listener can tell which tab was touched.
        LinearLayout layoutTab = (LinearLayout) layout.getChildAt(0);
        for (int index = 0; index < 5; index++) {
            View view = layoutTab.getChildAt(index);
            view.setTag(index);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int position = (int) v.getTag();
                    // The touch listener receives every MotionEvent (down, move, up), so a single
                    // tap on tab 0 can emit this event more than once. Returning false leaves the
                    // touch unconsumed, so the tab's normal handling still runs; other tabs hand
                    // the event to the view's own onTouchEvent and return its result.
                    if (position == 0)
                    {
                        SearchHinitEvent event2 = new SearchHinitEvent("skip_to_new_tab");
                        event2.setExtraData("0");
                        Y.Bus.emit(event2);
                        return false;
                    } else {
                        return v.onTouchEvent(event);
                    }
                }
            });
        }
        // Index 4 is the account tab; only its badge gets the custom background.
        layout.getMsgView(4).setBackground(UiUtils.getDrawable(R.drawable.tab_bar_tag_bg));

        layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Called without a null check, unlike the page-change listener below.
                mainTabBarCallback. dismissInviteGotCodeFromFriendPopWindow();
                SensorsDataUtils.getInstance(context).clearExtraMsg();
                EventBus.getDefault().post(new CurrentTabBarChangedEvent(position));
                // Tracking positions are 1-based: with originId 7 and position 3 this sends
                // ("display", "7", 4, "CartTab").
                if(originId != 0){
                    String title = "";
                    switch (position)
                    {
                        case 0:
                            title = "HomeTab";
                            break;
                        case 1:
                            title = "CategoryTab";
                            break;
                        case 2:
                            title = "RecommendTab";
                            break;
                        case 3:
                            title = "CartTab";
                            break;
                        case 4:
                            title = "UserTab";
                            break;
                    }
                    MixpanelCollectUtils.getInstance(context).updateTrackOrigin("display",String.valueOf(originId),position + 1,title);
                }
                // Passing false to setCurrentItem jumps straight to the page without a scroll
                // animation.
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(0, false);
                        AnalyticsTrackers.getInstance().trackScreenView("HomePage");
                        break;
                    case 1:
                        viewPager.setCurrentItem(1, false);
                        AnalyticsTrackers.getInstance().trackScreenView("CategoryPage");
                        break;
                    case 2:
                        viewPager.setCurrentItem(2, false);
                        AnalyticsTrackers.getInstance().trackScreenView("RecommendPage");
                        break;
                    case 3:
                        viewPager.setCurrentItem(3, false);
                        AnalyticsTrackers.getInstance().trackScreenView("CartPage");
                        break;
                    case 4:
                        viewPager.setCurrentItem(4, false);
                        AnalyticsTrackers.getInstance().trackScreenView("AccountPage");
                        // Only the account tab also asks the main activity to show the
                        // unpaid-order message.
                        EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 0){
                    // Posted as sticky so a subscriber that registers after this point still
                    // receives it.
                    EventBus.getDefault().postSticky(new MainActivityUpdateEvent("home_scroll_to_top"));
                }
            }
        });

        // tab bar 监听 viewpager 滑动
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab highlight in step when the user swipes the pager instead of
                // tapping a tab.
                layout.setCurrentTab(position);

                HomeTabBarChangeEvent event = new HomeTabBarChangeEvent("select_main_tab");
                event.setPosition(position);

                Y.Bus.emit(event);

                // With no callback set, the whole block is skipped and isShowLive keeps its
                // previous value.
                if (mainTabBarCallback != null){
                    if (position == 0 || position == 2 || position == 4) {
                        isShowLive = true;
                    } else {
                        isShowLive = false;
                    }
                    mainTabBarCallback.updateLiveEntrance(isShowLive);
                }
            }
        });

    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    public void setOnMainTabBarCallback(MainTabBarCallback callback){
        this.mainTabBarCallback = callback;
    }

}
