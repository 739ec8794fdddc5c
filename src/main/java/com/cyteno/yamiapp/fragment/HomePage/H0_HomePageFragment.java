/*
 * Builds and fills a shop home screen: a self-advancing image slider with dot indicators, four
 * quick-entry links, a weekly deal panel, five topic tiles, four channel sections and two event
 * grids. onCreateView inflates the layout, sizes sections from the screen width, wires click
 * handlers and starts a fetch on H0_HomePageContentModel. When that model calls back through
 * onMessageResponse, the fragment copies its mData lists into adapter-backed lists, rebuilds the
 * slider and shows the deal and topics. Taps open other activities or a web view, chosen by
 * channel id or topic type. A Handler loop turns the slider every three seconds, paused by touches
 * and by shopping-cart bus events, while a local broadcast triggers upload of the push channel id.
 */
package com.cyteno.yamiapp.fragment.HomePage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Adapter.AFPageAdapter;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.urbanairship.UAirship;
import com.urbanairship.util.UAStringUtil;
import com.viewpagerindicator.LinePageIndicator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.activity.Account.A1_SignInActivity;
import com.cyteno.yamiapp.activity.Account.A2_OrderHistoryActivity;
import com.cyteno.yamiapp.activity.Account.A4_UserFavoriteActivity;
import com.cyteno.yamiapp.activity.Category.C1_CategoryFilterActivity;
import com.cyteno.yamiapp.activity.Category.Q0_SearchResultActivity;
import com.cyteno.yamiapp.activity.Common.WebContentActivity;
import com.cyteno.yamiapp.activity.MainActivity;
import com.cyteno.yamiapp.activity.PortalPage.Brand.M0_BrandPortalActivity;
import com.cyteno.yamiapp.activity.PortalPage.NewArrival.N0_NewArrivalActivity;
import com.cyteno.yamiapp.activity.PortalPage.Sale.L0_SalePortalActivity;
import com.cyteno.yamiapp.activity.Product.P0_ProductDetailActivity;
import com.cyteno.yamiapp.adapter.H0_HomePageChannelAdapter;
import com.cyteno.yamiapp.adapter.H0_HomePageEventAdapter;
import com.cyteno.yamiapp.model.H0_HomePageContentModel;
import com.cyteno.yamiapp.model.Q0_SearchModel;
import com.cyteno.yamiapp.model.SecurityTokenModel;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.protocol.SearchOPSearchResultData;
import com.cyteno.yamiapp.protocol.UserDeviceTokenData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Topic;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the content model's response listener and as the click listener for the five topic
 * tiles; its scroll callback drops focus when the user starts dragging a list.
 */
public class H0_HomePageFragment extends Fragment
        implements AFMessageResponse , View.OnClickListener, AbsListView.OnScrollListener {
    /**
     * Created in onCreateView and null until then, which is why onMessageResponse checks each
     * adapter before refilling it.
     */
    H0_HomePageChannelAdapter channelAdapterBeauty;
    H0_HomePageChannelAdapter channelAdapterGrocery;
    H0_HomePageChannelAdapter channelAdapterHealth;
    H0_HomePageChannelAdapter channelAdapterLifestyle;
    H0_HomePageEventAdapter eventAdapterNewArrival;
    H0_HomePageEventAdapter eventAdapterGreatDeal;

    @BindView(R.id.tv_channel_grocery)
    TextView mChannelGrocery;
    @BindView(R.id.tv_channel_beauty)
    TextView mChannelBeauty;
    @BindView(R.id.tv_channel_health)
    TextView mChannelHealth;
    @BindView(R.id.tv_channel_lifestyle)
    TextView mChannelLifestyle;

    @BindView(R.id.iv_weekly_deal_cell_img)
    ImageView mWeekDealGoodsImage;
    @BindView(R.id.tv_weekly_deal_cell_goods_name)
    TextView mWeekDealGoodsName;
    @BindView(R.id.tv_weekly_deal_cell_goods_price)
    TextView mWeekDealGoodsPrice;
    @BindView(R.id.tv_weekly_deal_cell_goods_org_price)
    TextView mWeekDealGoodsOriginPrice;

    @BindView(R.id.home_top_collection_1)
    ImageView mTopCollection1;

    @BindView(R.id.home_top_collection_2)
    ImageView mTopCollection2;

    @BindView(R.id.home_top_collection_3)
    ImageView mTopCollection3;

    @BindView(R.id.home_top_collection_4)
    ImageView mTopCollection4;

    @BindView(R.id.home_top_collection_5)
    ImageView mTopCollection5;

    @BindView(R.id.home_top_collection_line_1)
    LinearLayout mTopCollectionLine1;

    @BindView(R.id.home_top_collection_line_2)
    LinearLayout mTopCollectionLine2;

    @BindView(R.id.cv_channel_grocery)
    View viewChannelGrocery;
    @BindView(R.id.cv_channel_beauty)
    View viewChannelBeauty;
    @BindView(R.id.cv_channel_health)
    View viewChannelHealth;
    @BindView(R.id.cv_channel_lifestyle)
    View viewChannelLifestyle;

    @BindView(R.id.cv_event_new_arrival)
    View viewEventNewArrival;
    @BindView(R.id.cv_event_great_deal)
    View viewEventGreatDeal;
    @BindView(R.id.ll_home_page_banner_area)
    View viewBannerArea;

    @BindView(R.id.channel_week_deal_view)
    LinearLayout mWeekDealPanel;

    private LinearLayout llContainer;//红点容器

    H0_HomePageContentModel mH0HomePageContentModel;
    Q0_SearchModel mSearchModel;


    /**
     * Backing lists handed to the adapters when they are built; onMessageResponse clears and
     * refills these same objects rather than assigning new ones. mAL_Topics differs: it is
     * replaced by the model's own list once that list holds exactly five topics.
     */
    ArrayList<_Goods> mAL_channel_goods_grocery;
    ArrayList<_Goods> mAL_channel_goods_beauty;
    ArrayList<_Goods> mAL_channel_goods_health;
    ArrayList<_Goods> mAL_channel_goods_lifestyle;
    ArrayList<_Goods> mAL_event_new_arrival;
    ArrayList<_Goods> mAL_event_great_deal;
    ArrayList<_Topic> mAL_Topics;

    /**
     * One shared loader instance draws slider, weekly deal and topic images from their address
     * strings.
     */
    ImageLoader mIL_ImageLoader = ImageLoader.getInstance();

    /**
     * Re-sends the push channel id each time the local ACTION_UPDATE_CHANNEL broadcast arrives.
     */
    private final BroadcastReceiver channelIdUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshChannelId();
        }

    };

    /**
     * Pairs the Urban Airship push channel id with the device's ANDROID_ID and hands both to
     * SecurityTokenModel for upload.
     */
    private void refreshChannelId() {
        //update push channel id to server
        String channelIdString = UAirship.shared().getPushManager().getChannelId();
        // A channel id that UAStringUtil reports as empty is replaced by an empty string, so the
        // upload still goes ahead without one.
        if (UAStringUtil.isEmpty(channelIdString))
            channelIdString = "";

        String android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        UserDeviceTokenData data = new UserDeviceTokenData();
        data.channel_id = channelIdString;
        data.device_token = android_id;

        SecurityTokenModel securityTokenModel = new SecurityTokenModel(getContext());
        securityTokenModel.uploadUserDeviceTokenToServer(data);
    }
    /**
     * Registers the channel-id receiver while the fragment is visible; onPause unregisters it, and
     * LocalBroadcastManager drops every registration of that receiver at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager locationBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter channelIdUpdateFilter = new IntentFilter();
        channelIdUpdateFilter.addAction("ACTION_UPDATE_CHANNEL");
        locationBroadcastManager.registerReceiver(channelIdUpdateReceiver, channelIdUpdateFilter);

    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager locationBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        locationBroadcastManager.unregisterReceiver(channelIdUpdateReceiver);
    }

    /**
     * Called by the content model after a fetch. It ignores its own arguments and reads everything
     * from mH0HomePageContentModel.mData, so the model must have stored the parsed response before
     * calling. Each section whose adapter exists is refilled in place and told to redraw; then the
     * slider is rebuilt, the weekly deal is shown if present, and topics are applied only when
     * exactly five arrived.
     */
    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        // Grocery
        if(channelAdapterGrocery != null) {
            // Clearing before addAll keeps the adapter's list object; a response with an empty
            // grocery list leaves the grid empty rather than showing old items.
            mAL_channel_goods_grocery.clear();
            mAL_channel_goods_grocery.addAll(mH0HomePageContentModel.mData.mAL_ChannelGrocery);
            channelAdapterGrocery.notifyDataSetChanged();
        }
        // Beauty
        if(channelAdapterBeauty != null) {
            mAL_channel_goods_beauty.clear();
            mAL_channel_goods_beauty.addAll(mH0HomePageContentModel.mData.mAL_ChannelBeauty);
            channelAdapterBeauty.notifyDataSetChanged();
        }
        // Health
        if(channelAdapterHealth != null) {
            mAL_channel_goods_health.clear();
            mAL_channel_goods_health.addAll(mH0HomePageContentModel.mData.mAL_ChannelHealth);
            channelAdapterHealth.notifyDataSetChanged();
        }
        // Lifestyle
        if(channelAdapterLifestyle != null) {
            mAL_channel_goods_lifestyle.clear();
            mAL_channel_goods_lifestyle.addAll(mH0HomePageContentModel.mData.mAL_ChannelLifestyle);
            channelAdapterLifestyle.notifyDataSetChanged();
        }

        // New Arrivals
        if (eventAdapterNewArrival != null) {
            mAL_event_new_arrival.clear();
            mAL_event_new_arrival.addAll(mH0HomePageContentModel.mData.mAL_NewArrivalGoods);
            eventAdapterNewArrival.notifyDataSetChanged();
        }

        // Great deals follow the same in-place refill as the channel grids.
        if (eventAdapterGreatDeal != null) {
            mAL_event_great_deal.clear();
            mAL_event_great_deal.addAll(mH0HomePageContentModel.mData.mAL_GreatDealGoods);
            eventAdapterGreatDeal.notifyDataSetChanged();
        }

        // Rebuilds slider pages and dots from the new slider items; this also restarts the
        // three-second auto-advance timer.
        addBannerView();

        // A response may carry no weekly deal item. The panel is then left as it was, and the
        // click handler in setupChannelSection also checks for null.
        _Goods flashGoods = mH0HomePageContentModel.mData.mCG_WeeklyDealGoods;
        if (flashGoods != null) {
        mWeekDealGoodsName.setText(flashGoods.getResString(0));
        // Prices are shown as received, prefixed with a dollar sign, and the original price is
        // drawn struck through.
        mWeekDealGoodsPrice.setText("$" + flashGoods.promote_price);
        mWeekDealGoodsOriginPrice.setText("$" + flashGoods.shop_price);
        mWeekDealGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        DisplayImageOptions options = YMApp.options;
        mIL_ImageLoader.displayImage(flashGoods.img.large, mWeekDealGoodsImage);
        }

        // Tiles are laid out for exactly five topics; any other count leaves the tiles and
        // mAL_Topics from earlier responses as they were. Four topics, for example, would
        // otherwise fail at get(4).
        if (mH0HomePageContentModel.mData.mAL_Topics.size() == 5) {
            mAL_Topics = mH0HomePageContentModel.mData.mAL_Topics;
            mIL_ImageLoader.displayImage(mAL_Topics.get(0).getResString(0), mTopCollection1);
            mIL_ImageLoader.displayImage(mAL_Topics.get(1).getResString(0), mTopCollection2);
            mIL_ImageLoader.displayImage(mAL_Topics.get(2).getResString(0), mTopCollection3);
            mIL_ImageLoader.displayImage(mAL_Topics.get(3).getResString(0), mTopCollection4);
            mIL_ImageLoader.displayImage(mAL_Topics.get(4).getResString(0), mTopCollection5);
            updateTopicLayout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The backing lists exist before onCreateView builds adapters on them, so every adapter
        // gets a non-null list.
        mAL_channel_goods_grocery = new ArrayList<>();
        mAL_channel_goods_beauty = new ArrayList<>();
        mAL_channel_goods_health = new ArrayList<>();
        mAL_channel_goods_lifestyle = new ArrayList<>();
        mAL_event_new_arrival = new ArrayList<>();
        mAL_event_great_deal = new ArrayList<>();
        mAL_Topics = new ArrayList<>();
        LocalBroadcastManager locationBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter channelIdUpdateFilter = new IntentFilter();
        channelIdUpdateFilter.addAction("ACTION_UPDATE_CHANNEL");
        locationBroadcastManager.registerReceiver(channelIdUpdateReceiver, channelIdUpdateFilter);

        // Stays registered for shopping-cart events through the fragment's whole life; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Uses the shorter screen side as the width, so the slider fits in either orientation, and
     * makes the height half of that; a 1080×1920 screen gives 1080×540.
     */
    public Point getSliderAreaSize() {
        Point ptScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(ptScreenSize);

        Point ptArea = new Point();
        ptArea.x = Math.min(ptScreenSize.x, ptScreenSize.y);
        ptArea.y = (int)(ptArea.x * 1.0 / 360 * 180);
        return ptArea;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The model and its listener are created once per fragment instance, so rebuilding the
        // view adds no second listener; a fresh fetch still starts on every view creation.
        if(mH0HomePageContentModel == null) {
            mH0HomePageContentModel = new H0_HomePageContentModel(getActivity());
            mH0HomePageContentModel.addResponseListener(this);
        }
        mH0HomePageContentModel.fetchHomePageInfoFromServer();

        // Inflated without a parent. ButterKnife.bind must run before any @BindView field is used,
        // including the quick-entry fields declared further down.
        View viewMain =
                inflater.inflate(R.layout.h0_0_main, null);
        ButterKnife.bind(this, viewMain);

        mSearchModel = new Q0_SearchModel(getActivity());

        /*init picture control*/
        mFL_SliderAreaFrameLayout = (FrameLayout)viewBannerArea;
        // The banner area is treated as a FrameLayout that holds both the pager and the dot
        // container.
        mVP_SliderViewPager = (ViewPager) mFL_SliderAreaFrameLayout.findViewById(R.id.banner_viewpager);

        // Applies the size from getSliderAreaSize to the pager itself.
        ViewGroup.LayoutParams paramsViewPager = mVP_SliderViewPager.getLayoutParams();
        Point ptArea = getSliderAreaSize();
        paramsViewPager.width = ptArea.x;
        paramsViewPager.height = ptArea.y;
        mVP_SliderViewPager.setLayoutParams(paramsViewPager);

        // The slide list starts empty here; addBannerView fills it once data arrives.
        mAL_SliderVewList = new ArrayList<>();
        llContainer = (LinearLayout) mFL_SliderAreaFrameLayout.findViewById(R.id.ll_home_container);
        llContainer.setFocusable(true);

        // Switching to the category tab is requested from MainActivity through EventBus with the
        // "tab.category" message, not by starting an activity.
        mEntryCategoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在这里处理点击事件
                EventBus.getDefault().post(new MainActivity.MessageEvent("tab.category"));
            }
        });

        mEntryNewArrivalsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里处理点击事件
                Intent intent = new Intent(getActivity(), N0_NewArrivalActivity.class);
                H0_HomePageFragment.this.startActivity(intent);
            }
        });

        mEntryFavoritesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里处理点击事件
                String uid = SharePreferenceUtils.getString(UiUtils.getContext(), "uid", null);
                // A missing "uid" preference counts as signed out, so sign-in opens instead of
                // favorites.
                if (uid == null) {
                    Intent intent = new Intent(getActivity(), A1_SignInActivity.class);
                    H0_HomePageFragment.this.startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getActivity(), A4_UserFavoriteActivity.class);
                    H0_HomePageFragment.this.startActivity(intent);
                }
            }
        });

        mEntryOrdersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里处理点击事件
                String uid = SharePreferenceUtils.getString(getContext(), "uid", null);
                if (uid == null) {
                    Intent intentNextAction = new Intent(getContext(), A1_SignInActivity.class);
                    // Unlike the favorites entry, sign-in here is started for a result under
                    // REQUEST_CODE_AFTER_SIGN_IN, which onActivityResult checks.
                    H0_HomePageFragment.this.startActivityForResult(intentNextAction, REQUEST_CODE_AFTER_SIGN_IN);
                }
                else {
                    Intent intent = new Intent(getActivity(), A2_OrderHistoryActivity.class);
                    H0_HomePageFragment.this.startActivity(intent);
                }
            }
        });

        //Beauty
        setupChannelBanner(viewChannelBeauty, R.string.home_channel_title_beauty, R.mipmap.floor_pic_beauty_default, 3);
        channelAdapterBeauty = setupChannelGallery(viewChannelBeauty, mAL_channel_goods_beauty);
        //Grocery
        setupChannelBanner(viewChannelGrocery, R.string.home_channel_title_food, R.mipmap.floor_pic_grocery_default, 2);
        channelAdapterGrocery = setupChannelGallery(viewChannelGrocery, mAL_channel_goods_grocery);
        //Health
        setupChannelBanner(viewChannelHealth, R.string.home_channel_title_health, R.mipmap.floor_pic_health_default, 4);
        channelAdapterHealth = setupChannelGallery(viewChannelHealth, mAL_channel_goods_health);
        //Lifestyle
        setupChannelBanner(viewChannelLifestyle, R.string.home_channel_title_life, R.mipmap.floor_pic_lifestyle_default, 5);
        channelAdapterLifestyle = setupChannelGallery(viewChannelLifestyle, mAL_channel_goods_lifestyle);

        // Both event grids use the same cell layout; only the great-deal adapter gets
        // mDisplayOriginalPrice set to 1.
        GridView gridViewNewArrival = (GridView) viewEventNewArrival.findViewById(R.id.gv_event_grid);
        gridViewNewArrival.setFocusable(false);
        eventAdapterNewArrival = new H0_HomePageEventAdapter(getContext(), R.layout.h0_grid_cell_goods, mAL_event_new_arrival);
        gridViewNewArrival.setAdapter(eventAdapterNewArrival);

        TextView newArrivalsShowMore = (TextView)viewEventNewArrival.findViewById(R.id.tv_event_more);
        newArrivalsShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里处理点击事件
                Intent intent = new Intent(getActivity(), N0_NewArrivalActivity.class);
                H0_HomePageFragment.this.startActivity(intent);
            }
        });

        GridView gridViewGreatDeal = (GridView) viewEventGreatDeal.findViewById(R.id.gv_event_grid);
        gridViewGreatDeal.setFocusable(false);
        eventAdapterGreatDeal = new H0_HomePageEventAdapter(getContext(), R.layout.h0_grid_cell_goods, mAL_event_great_deal);
        eventAdapterGreatDeal.mDisplayOriginalPrice = 1;
        gridViewGreatDeal.setAdapter(eventAdapterGreatDeal);

        TextView dealsShowMore = (TextView)viewEventGreatDeal.findViewById(R.id.tv_event_more);
        dealsShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在这里处理点击事件
                Intent intent = new Intent(getActivity(), L0_SalePortalActivity.class);
                H0_HomePageFragment.this.startActivity(intent);
            }
        });

        // Layout passes run here while the lists are still empty, so sections have their sizes
        // before data arrives; onMessageResponse runs updateTopicLayout again when topics come.
        setupChannelSection();
        setupTopicSection();
        updateTopicLayout();
        updateGalleryLayout();

        LocalBroadcastManager locationBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter channelIdUpdateFilter = new IntentFilter();
        channelIdUpdateFilter.addAction("ACTION_UPDATE_CHANNEL");
        locationBroadcastManager.registerReceiver(channelIdUpdateReceiver, channelIdUpdateFilter);

        return viewMain;
    }

    /**
     * Request code for the sign-in started from the orders entry; onActivityResult compares
     * against it.
     */
    public final static int REQUEST_CODE_AFTER_SIGN_IN = 50;

    @BindView(R.id.quick_entry_category)
    TextView     mEntryCategoryView;
    @BindView(R.id.quick_entry_new_arrivals)
    TextView     mEntryNewArrivalsView;
    @BindView(R.id.quick_entry_favorites)
    TextView     mEntryFavoritesView;
    @BindView(R.id.quick_entry_orders)
    TextView     mEntryOrdersView;

    FrameLayout mFL_SliderAreaFrameLayout;
    ViewPager mVP_SliderViewPager;
    ArrayList<View> mAL_SliderVewList;

    /**
     * Index of the dot currently enabled; onPageSelected disables that dot and records the new
     * one.
     */
    private int mLastPointPos;

    AFPageAdapter mPA_SliderPageAdapter;
    LinePageIndicator mI_PageIndicator;

    /**
     * Rebuilds the pager adapter, dots and timer from mAL_SliderVewList, so it must run after that
     * list is filled; addBannerView calls it after each response.
     */
    private void initIndicator() {
        /*******************set up imageviews**********************/
        mPA_SliderPageAdapter = new AFPageAdapter(mAL_SliderVewList, getActivity());

        mVP_SliderViewPager.setAdapter(mPA_SliderPageAdapter);
        // Starts at the slide count × 1000, a multiple of the count, so position % size maps to
        // slide 0 and matches the first enabled dot. With 4 slides the pager starts at 4000.
        mVP_SliderViewPager.setCurrentItem(mAL_SliderVewList.size() * 1000);
        mVP_SliderViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position back to a slide: with 4 slides, position 4001 gives dot
                // 1, which is enabled, and the previous dot at mLastPointPos (0) is disabled.
                int pos = position % mAL_SliderVewList.size();
                ImageView iv = (ImageView) llContainer.getChildAt(pos);
                iv.setEnabled(true);

                llContainer.getChildAt(mLastPointPos).setEnabled(false);

                mLastPointPos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Old dots are removed and mLastPointPos reset to 0 so that dots and tracking state match
        // the new slide count.
        if(llContainer != null)
          llContainer.removeAllViews();
        mLastPointPos = 0;
        // One dot per slide, told apart only by enabled state. Only the first starts enabled, and
        // every dot after the first gets a 3dp left margin.
        for (int i = 0; i < mAL_SliderVewList.size(); i++) {
            // 循环加点
            ImageView ivPoint = new ImageView(UiUtils.getContext());
            ivPoint.setImageResource(R.drawable.home_indicator_selecter);

            // 只有第一个点是选中状态
            if (i != 0) {
                ivPoint.setEnabled(false);
            } else {
                ivPoint.setEnabled(true);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                params.leftMargin = UiUtils.dp2px(3);
            }
            ivPoint.setLayoutParams(params);
            llContainer.addView(ivPoint);
        }


        // Clears any pending tick before posting a new one, so repeated rebuilds do not stack
        // several three-second loops.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, 3000);
        mVP_SliderViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A finger down stops auto-advance while it rests on the pager; lifting restarts
                // the three-second wait.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 移除之前,先清楚操作
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                        break;
                }
                //如果要自己实现滑动切换的点击事件就就return true
                return false;
            }
        });
    }

    /**
     * Builds one ImageView page per slider item, loads its first resource string as the image and
     * tags the view with its index as a string.
     */
    public void addBannerView() {
        mAL_SliderVewList.clear();

        int index = 0;
        for (_Topic siOneSliderItem : mH0HomePageContentModel.mData.mAL_SliderItem) {
            ImageView viewOne =
                    (ImageView) LayoutInflater.from(getActivity()).inflate(
                            R.layout.h0_slider_cell, null);

            DisplayImageOptions options = YMApp.options;
            mIL_ImageLoader.displayImage(siOneSliderItem.getResString(0), viewOne);

            viewOne.setTag(""+index);

            index++;

            mAL_SliderVewList.add(viewOne);

            viewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is read back from the tag and checked against the current slider
                    // list, because a later response may have shortened that list since the page
                    // was built.
                    String topicIndex = (String)v.getTag();
                    int index = Integer.parseInt(topicIndex);
                    if (index < mH0HomePageContentModel.mData.mAL_SliderItem.size()) {
                        _Topic topic = mH0HomePageContentModel.mData.mAL_SliderItem.get(index);
                        showTopicContent(topic);
                    }
                }
            });
        }

        initIndicator();
    }

    /**
     * Tile n opens topic n−1; taps do nothing until a response with exactly five topics has set
     * mAL_Topics.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_top_collection_1: {
                if (mAL_Topics.size() == 5) {
                    showTopicContent(mAL_Topics.get(0));
                }
            }
            break;
            case R.id.home_top_collection_2: {
                if (mAL_Topics.size() == 5) {
                    showTopicContent(mAL_Topics.get(1));
                }
            }
            break;

            case R.id.home_top_collection_3: {
                if (mAL_Topics.size() == 5) {
                    showTopicContent(mAL_Topics.get(2));
                }
            }
            break;
            case R.id.home_top_collection_4: {
                if (mAL_Topics.size() == 5) {
                    showTopicContent(mAL_Topics.get(3));
                }
            }
            break;
            case R.id.home_top_collection_5: {
                if (mAL_Topics.size() == 5) {
                    showTopicContent(mAL_Topics.get(4));
                }
            }
            break;
        }
    }

    /**
     * Sends all five tile clicks to this fragment's onClick.
     */
    private void setupTopicSection()
    {
        mTopCollection1.setOnClickListener(this);
        mTopCollection2.setOnClickListener(this);
        mTopCollection3.setOnClickListener(this);
        mTopCollection4.setOnClickListener(this);
        mTopCollection5.setOnClickListener(this);
    }

    private void setupChannelSection(){

        mWeekDealPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens product detail with the deal's goods_id as a string extra; does nothing
                // while no data or no deal item has arrived.
                if(H0_HomePageFragment.this.mH0HomePageContentModel.mData != null && H0_HomePageFragment.this.mH0HomePageContentModel.mData.mCG_WeeklyDealGoods != null)  {
                    //取商品编号
                    long nCurGoodsId = H0_HomePageFragment.this.mH0HomePageContentModel.mData.mCG_WeeklyDealGoods.goods_id;

                    //准备跳转到商品详细界面
                    Intent intent = new Intent(getContext(), P0_ProductDetailActivity.class);
                    intent.putExtra("goods_id", Long.toString(nCurGoodsId));
                    getContext().startActivity(intent);
                }
            }
        });

        // Header texts use the same ids as the banners (grocery 2, beauty 3, health 4, lifestyle
        // 5), but take their titles from separate string resources.
        mChannelGrocery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChannelContent(2, getString(R.string.home_channel_grocery));
            }
        });

        mChannelBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChannelContent(3, getString(R.string.home_channel_beauty));
            }
        });

        mChannelHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChannelContent(4, getString(R.string.home_channel_health));
            }
        });

        mChannelLifestyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChannelContent(5, getString(R.string.home_channel_lifestyle));
            }
        });

    }

    /**
     * Sizes the banner to the screen width at a 1242:282 ratio and makes it open the channel page;
     * on a screen 1080 pixels wide the banner is 245 pixels tall (304560 / 1242, truncated).
     */
    private void setupChannelBanner(View parent, int titleRes, int imageRes, final int channelId){
        Point ptScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(ptScreenSize);

        ImageView bannerImageView = (ImageView)parent.findViewById(R.id.iv_channel_floor_img);
        Point bannerSize = new Point();
        bannerSize.x = ptScreenSize.x;
        bannerSize.y = (int)(1.0 * ptScreenSize.x * 282/1242);
        // The cast requires the banner image to sit inside a FrameLayout in the channel layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)bannerImageView.getLayoutParams();
        lp.width = bannerSize.x;
        lp.height = bannerSize.y;
        bannerImageView.setLayoutParams(lp);
        bannerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChannelContent(channelId, getString(titleRes));
            }
        });
        bannerImageView.setImageResource(imageRes);

        TextView bannerTitleView = (TextView)parent.findViewById(R.id.tv_channel_floor_title);
        bannerTitleView.setText(titleRes);
    }

    /**
     * Attaches a new channel adapter over the given backing list to the section's grid and returns
     * it, so onMessageResponse can refresh it later.
     */
    private H0_HomePageChannelAdapter setupChannelGallery(View parent, ArrayList<_Goods> data){

        GridView gridView = (GridView) parent.findViewById(R.id.gv_channel_goods_grid);
        gridView.setFocusable(false);
        H0_HomePageChannelAdapter adapter = new H0_HomePageChannelAdapter(getContext(), R.layout.h0_channel_grid_cell_goods, data);
        gridView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Gives each section a height proportional to the screen width on a 360-unit design width: new
     * arrivals 730, each channel 468, great deals 950. At 1080 pixels wide these become 2190, 1404
     * and 2850 pixels.
     */
    private void updateGalleryLayout(){

        Point ptScreenSize = UiUtils.getScreenSize();

        // The casts require every panel to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams newArrivalsPanelLayout = (LinearLayout.LayoutParams)viewEventNewArrival.getLayoutParams();
        newArrivalsPanelLayout.width = ptScreenSize.x;
        newArrivalsPanelLayout.height = (int)(1.0 * ptScreenSize.x * 730 / 360);
        viewEventNewArrival.setLayoutParams(newArrivalsPanelLayout);

        Point channelPanelSize = new Point();
        channelPanelSize.x = ptScreenSize.x;
        channelPanelSize.y = (int)(1.0 * ptScreenSize.x * 468 / 360);

        LinearLayout.LayoutParams groceryPanelLayout = (LinearLayout.LayoutParams)viewChannelGrocery.getLayoutParams();
        groceryPanelLayout.width = channelPanelSize.x;
        groceryPanelLayout.height = channelPanelSize.y;
        viewChannelGrocery.setLayoutParams(groceryPanelLayout);

        LinearLayout.LayoutParams beautyPanelLayout = (LinearLayout.LayoutParams)viewChannelBeauty.getLayoutParams();
        beautyPanelLayout.width = channelPanelSize.x;
        beautyPanelLayout.height = channelPanelSize.y;
        viewChannelBeauty.setLayoutParams(beautyPanelLayout);

        LinearLayout.LayoutParams healthPanelLayout = (LinearLayout.LayoutParams)viewChannelHealth.getLayoutParams();
        healthPanelLayout.width = channelPanelSize.x;
        healthPanelLayout.height = channelPanelSize.y;
        viewChannelHealth.setLayoutParams(healthPanelLayout);


        LinearLayout.LayoutParams lifestylePanelLayout = (LinearLayout.LayoutParams)viewChannelLifestyle.getLayoutParams();
        lifestylePanelLayout.width = channelPanelSize.x;
        lifestylePanelLayout.height = channelPanelSize.y;
        viewChannelLifestyle.setLayoutParams(lifestylePanelLayout);

        LinearLayout.LayoutParams greatDealsPanelLayout = (LinearLayout.LayoutParams)viewEventGreatDeal.getLayoutParams();
        greatDealsPanelLayout.width = ptScreenSize.x;
        greatDealsPanelLayout.height = (int)(1.0 * ptScreenSize.x * 950 / 360);
        viewEventGreatDeal.setLayoutParams(greatDealsPanelLayout);
    }

    /**
     * Both rows share one height of width × 280 / 710; with 1080 usable pixels each row is 425
     * tall (425.9 truncated).
     */
    private void updateTopicLayout() {
        Point ptScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(ptScreenSize);

        int defaultGapValue = UiUtils.dp2px(0);
        int validTotalWidth = ptScreenSize.x - (defaultGapValue * 4);

        // resize line 1
        Point ptArea = new Point();
        ptArea.x = validTotalWidth;
        ptArea.y = (int)(ptArea.x / 710.0 *  280);

        LinearLayout.LayoutParams line1Params = (LinearLayout.LayoutParams)mTopCollectionLine1.getLayoutParams();
        line1Params.width = ptArea.x;
        line1Params.height = ptArea.y;
        mTopCollectionLine1.setLayoutParams(line1Params);


        LinearLayout.LayoutParams tc0Params = (LinearLayout.LayoutParams)mTopCollection1.getLayoutParams();
        // Row one splits into a two-thirds and a one-third tile. With a gap of zero and 1080
        // pixels they are 720 and 360 wide, and their 470:280 and 230:280 ratios make them 428 and
        // 438 tall.
        tc0Params.width = (int)((validTotalWidth - defaultGapValue) * 2 / 3.0);
        tc0Params.height = (int)(tc0Params.width * 280 / 470.0);
        mTopCollection1.setLayoutParams(tc0Params);

        LinearLayout.LayoutParams tc1Params = (LinearLayout.LayoutParams)mTopCollection2.getLayoutParams();
        tc1Params.width = (int)((validTotalWidth - defaultGapValue) / 3.0);
        tc1Params.height = (int)(tc1Params.width * 280 / 230.0);
        mTopCollection2.setLayoutParams(tc1Params);


        // resize line 2
        LinearLayout.LayoutParams line2Params = (LinearLayout.LayoutParams)mTopCollectionLine2.getLayoutParams();
        line2Params.width = ptArea.x;
        line2Params.height = ptArea.y;
        mTopCollectionLine2.setLayoutParams(line2Params);

        Point line2ItemSize = new Point();
        int itemGap = UiUtils.dp2px(5);
        // Row two holds three equal tiles after two 5dp gaps; if 5dp is 15 pixels, each tile is
        // (1080 − 30) / 3 = 350 wide and 426 tall.
        line2ItemSize.x = (int)((validTotalWidth - itemGap * 2)/ 3.0);
        line2ItemSize.y = (int)(line2ItemSize.x * 280 / 230.0);

        LinearLayout.LayoutParams tc3Params = (LinearLayout.LayoutParams)mTopCollection3.getLayoutParams();
        tc3Params.width = line2ItemSize.x;
        tc3Params.height = line2ItemSize.y;
        mTopCollection3.setLayoutParams(tc3Params);

        LinearLayout.LayoutParams tc4Params = (LinearLayout.LayoutParams)mTopCollection4.getLayoutParams();
        tc4Params.width = line2ItemSize.x;
        tc4Params.height = line2ItemSize.y;
        mTopCollection4.setLayoutParams(tc4Params);

        LinearLayout.LayoutParams tc5Params = (LinearLayout.LayoutParams)mTopCollection5.getLayoutParams();
        tc5Params.width = line2ItemSize.x;
        tc5Params.height = line2ItemSize.y;
        mTopCollection5.setLayoutParams(tc5Params);


    }

    /**
     * Multiplies the grid's current drawn height by rows; before the grid has been laid out,
     * getHeight() returns 0, and so would the new height.
     */
    private void resizeGridView(GridView gridView, int rows){

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int oneRowHeight = gridView.getHeight();

        params.height = oneRowHeight * rows;
        gridView.setLayoutParams(params);

    }

    /**
     * Formats the channel id into a channel web address and opens it in WebContentActivity with
     * the given title and the cart menu shown.
     */
    private void showChannelContent(int channelId, String title) {
        String url = String.format("http://m.cyteno.com/channel.php?channel=%1$d", channelId);

        Intent intent = new Intent(getActivity(), WebContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content_url", url);
        intent.putExtra("show_cart_menu", true);

        getActivity().startActivity(intent);
    }

    /**
     * Chooses a screen by topic.type: 0 and 5 open the topic's app URL in the web view, 1 a
     * product, 2 a brand portal, 3 a category filter and 4 a keyword search; any other type does
     * nothing. topic.value carries the id or the keyword.
     */
    private void showTopicContent(_Topic topic){
        if (topic.type == 0 || topic.type == 5) {
            Intent intent = new Intent(getActivity(), WebContentActivity.class);
            intent.putExtra("content_url", topic.getAppUrl());
            intent.putExtra("show_cart_menu", true);

            getActivity().startActivity(intent);
        } else if (topic.type == 1) {
            // show product
            Intent intent = new Intent(getActivity(), P0_ProductDetailActivity.class);
            intent.putExtra("goods_id", topic.value);
            getContext().startActivity(intent);
        } else if (topic.type == 2) {
            // show brand portal
            Intent intent = new Intent(getActivity(), M0_BrandPortalActivity.class);
            intent.putExtra("brand_id", topic.value);
            startActivity(intent);
        } else if (topic.type == 3) {
            Intent intent = new Intent(getActivity(), C1_CategoryFilterActivity.class);
            // The category id must parse as a long; a non-numeric value throws
            // NumberFormatException here.
            intent.putExtra("c1_cat_id", Long.parseLong(topic.value));
            startActivityForResult(intent, 21);
        } else if (topic.type == 4) {
            // The search request's callbacks are empty, so its result is not used here; the
            // results screen opens straight away and receives only the keyword.
            SearchOPSearchResultData data = new SearchOPSearchResultData();
            data.user_input = topic.value;
            mSearchModel.fetchSearchResults(data, new _BusinessCallback<SearchOPSearchResultData>() {
                @Override
                public void onSuccess(SearchOPSearchResultData data) {
                }

                @Override
                public void onFailure(SearchOPSearchResultData data, _BusinessCallback.Error error) {
                }
            });


            Intent intent = new Intent(getActivity(), Q0_SearchResultActivity.class);
            intent.putExtra("search_keyword", data.user_input);

            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from sign-in under REQUEST_CODE_AFTER_SIGN_IN reaches super;
        // results for other request codes, such as 1 and 21 from showTopicContent, stop here.
        if (requestCode == REQUEST_CODE_AFTER_SIGN_IN) {
            if (resultCode == getActivity().RESULT_OK) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pauses the slider while the search popup is open and restarts the three-second wait when it
     * closes; other messages are ignored.
     */
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event){
        if (event.getMessage().equals("search_popupwindow")) {
            if(mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } else if (event.getMessage().equals("search_popupwindow_dismiss")) {
            if(mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When the user starts dragging a list, focus is cleared from whichever view holds it; the
        // cast requires the host context to be MainActivity.
        if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
            // 结束当前聚焦View 的事件
            View oldFocusView = ((MainActivity)getContext()).getCurrentFocus();
            if (oldFocusView != null) {
                oldFocusView.clearFocus();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    // advances the banner slider every 3 seconds
    private Handler mHandler = new Handler() {
        // Each tick moves one page forward and queues the next, so the loop runs until
        // removeCallbacksAndMessages clears it. A tick that arrives before the pager exists queues
        // nothing, which ends the loop.
        @Override
        public void handleMessage(Message msg) {
            if (mVP_SliderViewPager != null) {
                int currentItem = mVP_SliderViewPager.getCurrentItem();
                mVP_SliderViewPager.setCurrentItem(++currentItem);
                mHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    };
}
