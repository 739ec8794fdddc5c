/*
 * Shows the customer's orders in four tabs: all orders, then OrderListFragment lists created with
 * status codes "4", "1" and "2". The tabs sit in an OrderViewPager, and a MagicIndicator tab bar
 * is bound to it. Tapping the title opens OrderSelectPop. The chosen type and time entry set the
 * subtitle and make every fragment reload with the same year, type and status. A main-screen
 * position value is read from Y.Store when the screen is created and written back when leaving,
 * and the hardware back key also posts refresh events on EventBus.
 */
package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.widget.BaseSimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * Registered with ARouter under this path, so other screens open it by route string, not by class.
 */
@Route(path = "/center/order", extras = 1)
public class CustomerOrderActivity extends AFActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_list_subtitle)
    BaseTextView tvOrderListSubtitle;

    @BindView(R.id.tv_order_list_title)
    BaseTextView tvOrderListTitle;

    @BindView(R.id.vp_content)
    OrderViewPager vpContent;

    @BindView(R.id.vp_indicator)
    MagicIndicator vpIndicator;

    /**
     * mFragments and mTitleData run in parallel: index i of each is tab i. PageAdapter shares this
     * same list object and replaces its entries with the fragments the FragmentManager actually
     * attaches.
     */
    private ArrayList<OrderListFragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitleData = new ArrayList<>();
    /**
     * status is never reassigned in this class, so every refresh passes the empty string.
     */
    private String status ="";
    /**
     * orderType and orderData stay 0 until the popup reports a choice. orderData indexes the time
     * list in selectOrders, and orderYear is parsed from that entry.
     */
    private int orderType;
    private int orderData;
    private int orderYear;

    private OrderSelectPop orderSelectPop;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    private CommonNavigator commonNavigator;
    /**
     * Loaded once in onCreate and saved back unchanged on either back path, restoring whatever
     * value was stored when this screen opened.
     */
    private long mainactivity_currentposition;

    private void initView() {
        fo_share = true;
        // The argument is the status filter for each tab. The empty string is the "all" tab, and
        // the titles below are added in the same order so the labels line up with the fragments.
        OrderListFragment fragmentAll = OrderListFragment.getInstance("");
        OrderListFragment fragment1 = OrderListFragment.getInstance("4");
        OrderListFragment fragment2 = OrderListFragment.getInstance("1");
        OrderListFragment fragment3 = OrderListFragment.getInstance("2");
        //保存fragment
        mFragments.add(fragmentAll);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        //保存title
        mTitleData.add(UiUtils.getString(mContext, R.string.point_all));
        mTitleData.add(UiUtils.getString(mContext, R.string.account_order_satus_pending_pay));
        mTitleData.add(UiUtils.getString(mContext, R.string.account_order_satus_shipping));
        mTitleData.add(UiUtils.getString(mContext, R.string.account_order_status_shipped));
        // 初始化tab
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the four titles evenly across the bar's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleData == null ? 0 : mTitleData.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the line follows the title text's width. The negative
                // offset pushes both ends of the line out past the text.
                indicator.setXOffset(-15);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(UiUtils.getColor(R.color.common_main_red));
                indicator.setLineHeight(UiUtils.dp2px(3));
                indicator.setLineWidth(UiUtils.dp2px(30));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                BaseSimplePagerTitleView titleView = new BaseSimplePagerTitleView(context);
                titleView.setText(mTitleData.get(position));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setNormalColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                titleView.setSelectedColor(UiUtils.getColor(R.color.common_main_red));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the tab index the adapter was asked for, so tapping a title
                        // selects the page at the same index.
                        vpContent.setCurrentItem(position);
                    }
                });
                return titleView;
            }

        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection callbacks to the indicator, so the
        // highlighted tab follows the current page.
        ViewPagerHelper.bind(vpIndicator, vpContent);

        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), mFragments, mTitleData);
        vpContent.setAdapter(adapter);
        // The limit equals the tab count (4), so every page stays created. refreshData then
        // reaches fragments the user is not viewing.
        vpContent.setOffscreenPageLimit(mFragments.size());
        vpContent.setPagingEnabled(false);
    }

    /**
     * Worked example: if the popup returns orderData 2, entry 2 of the time list becomes both the
     * subtitle text and, through Converter.stringToInt, orderYear. An orderData outside the list
     * throws IndexOutOfBoundsException.
     */
    private void selectOrders(int orderType, int orderData) {
        this.orderType = orderType;
        this.orderData = orderData;
        // The list is rebuilt on each call, with the localized "last six months" label passed in,
        // so its indexes must match the ones OrderSelectPop hands back.
        List<String> orderTimeList = DataUtils.getOrderTimeList(UiUtils.getString(mContext, R.string.order_history_in_last_six_months));
        orderYear = Converter.stringToInt(orderTimeList.get(orderData));
        tvOrderListSubtitle.setText(orderTimeList.get(orderData));
        for (OrderListFragment fragment : mFragments) {
            fragment.refreshData(orderYear, orderType, status);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must finish before initView
        // uses vpContent and vpIndicator.
        setContentView(R.layout.activity_customer_order);
        ButterKnife.bind(this);

        setTrackName("user_order");
        // A missing key yields 0.
        mainactivity_currentposition = Y.Store.loadL("mainactivity_currentposition",0l);
        initView();
    }


    //页面导航条点击
    @OnClick({R.id.tv_order_list_title, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The toolbar back arrow only saves the position; unlike the hardware back key, it
                // posts no EventBus events.
                Y.Store.saveL("mainactivity_currentposition",mainactivity_currentposition);
                onBackPressed();
                break;

            case R.id.tv_order_list_title:
                // The popup is built once and reused, anchored to the subtitle view.
                if (orderSelectPop == null) {
                    orderSelectPop = new OrderSelectPop(mContext, tvOrderListSubtitle);
                }

                // The listener is replaced on every tap, so only the latest one calls
                // selectOrders.
                orderSelectPop.setOnDialogListener(new OrderSelectPop.OnDialogListener() {
                    @Override
                    public void onClickRight(int orderType, int orderData) {
                        selectOrders(orderType, orderData);
                    }
                });
                // The arrow switches to "up" only when the popup is not already showing. The
                // dismiss listener below switches it back to "down".
                if (!orderSelectPop.isShowing()) {
                    tvOrderListTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_drop_up), null);
                }
                // The current type and time index are passed in so the popup opens with the
                // previous choice selected.
                orderSelectPop.showPop(tvOrderListSubtitle, orderType, orderData);
                orderSelectPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvOrderListTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_drop_down), null);
                    }
                });
                break;
        }
    }


    /**
     * An inner class that reads its lists from constructor arguments, not from the activity's
     * fields of the same names.
     */
    class PageAdapter extends FragmentPagerAdapter {

        private ArrayList<OrderListFragment> mFragments;
        private ArrayList<String> mTitleData;

        /**
         * The lists are stored by reference, not copied, so the set in instantiateItem writes into
         * the activity's mFragments.
         */
        public PageAdapter(FragmentManager fm, ArrayList<OrderListFragment> fragments, ArrayList<String> titleData) {
            super(fm);
            this.mFragments = fragments;
            this.mTitleData = titleData;
        }

        @Override
        public int getCount() {
            return mTitleData == null ? 0 : mTitleData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleData.get(position);
        }

        @Override
        public OrderListFragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * FragmentPagerAdapter may return a fragment the FragmentManager already holds, for
         * example after the activity is recreated, without calling getItem. Writing it back keeps
         * selectOrders refreshing the live instances instead of detached ones.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            OrderListFragment fragment = (OrderListFragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tells order list listeners to refresh, with the activity flag set, before this
            // screen closes.
            OrderListEventMessage eventMessage = new OrderListEventMessage();
            eventMessage.setMessage("refushlist");
            eventMessage.setActivity(true);
            EventBus.getDefault().post(eventMessage);
            EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
            Y.Store.saveL("mainactivity_currentposition",mainactivity_currentposition);
        }
        // Returns the superclass result, so the back key still runs the default closing behaviour
        // after the events are posted.
        return super.onKeyDown(keyCode, event);
    }

}
