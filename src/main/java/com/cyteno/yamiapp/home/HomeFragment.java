/*
 * Builds the home screen: it requests home content through HomeItemInteractor, parses the section
 * structure in the response, and from it builds a tab strip with one HomeItemFragment per
 * navigation entry, while bottom-bar data is sent out on EventBus. fetchHomeData hands its result
 * to setData, which sends navigation sections to initIndicator and bottom-bar sections to
 * initBottomBar. showBackgroundStyle recolors the tab strip by rewriting the shared color fields
 * and refreshing the navigator. Page selection, visibility changes, onPause and onResume add
 * InAppMessageUtil's handler only when the pager is on the first tab, and remove it otherwise. The
 * retry button, the channel popup and incoming bus events go back through the same fetch and
 * page-selection paths.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.criteo.events.HomeViewEvent;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.HomeTabBarChangeEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.SearchHinitEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.widget.BaseColorTransitionPagerTitleView;
import com.cyteno.yamiapp.home.bean.DSBottomBean;
import com.cyteno.yamiapp.home.bean.DSNavigationBean;
import com.cyteno.yamiapp.home.bean.DSNavigationBean.DSNavigationItemBean;
import com.cyteno.yamiapp.home.bean.DataObjectsBean;
import com.cyteno.yamiapp.home.bean.HomeContentBean;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.bean.StyleBean;
import com.cyteno.yamiapp.search.SearchBarFragment;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends AFFragment {
    /**
     * Rebuilt on each initIndicator call and null until the first navigation section is parsed,
     * which is why showBackgroundStyle checks it before refreshing.
     */
    private CommonNavigator commonNavigator;
    private Context mContext;

    @BindView(R.id.rl_home_magic_indicator)
    RelativeLayout rlHomeMagicIndicator;

    @BindView(R.id.loading_error)
    LinearLayout mLoadingError;

    @BindView(R.id.loading_action)
    LinearLayout mLoadingAction;

    @BindView(R.id.fragment_home_magic_indicator)
    MagicIndicator mFragmentHomeMagicIndicator;

    @BindView(R.id.fl_toolbar)
    FrameLayout toolBar;

    @BindView(R.id.tv_allchannels)
    IconFontTextView tvAllCahnnels;
    @BindView(R.id.view_indicator_line)
    View  viewIndicatorLine;

    @BindView(R.id.btn_action_retry)
    BaseButton mBtnActionRetry;

    @BindView(R.id.iv_nagative_bg)
    DreamImageView mIvNagativeBg;

    @BindView(R.id.fragment_home_view_pager)
    ViewPager mFragmentHomeViewPager;
    private Unbinder mBind;
    private FragmentActivity mActivity;
    private SearchBarFragment searchBarFragment;
    private HomeItemFragment mHomeItemFragment;
    private String requestPath = "cyteno_mobile_cn_index";
    private String requestOriginPath = "cyteno_mobile_cn_";
    private LoadingAlertDialog loadingAlertDialog;
    private InAppMessageUtil  inAppMessageUtil;
    /**
     * Index-aligned with mFragments: the fragment at position i is built from entry i's link_url.
     * The navigator adapter, the pager adapter and the channel grid all read these same list
     * objects, so initIndicator clears and refills them in place rather than replacing them.
     */
    private ArrayList<DSNavigationItemBean> mIndicatorList = new ArrayList<>();
    private ArrayList<AFFragment> mFragments = new ArrayList<>();


    private Handler handler;

    /**
     * Read by getTitleView and getIndicator whenever the navigator rebuilds its views.
     * showBackgroundStyle overwrites them and then calls notifyDataSetChanged so new titles pick
     * them up. Every value is passed to Color.parseColor, so anything assigned here must be in a
     * format it accepts or building a title throws.
     */
    private String normalColor = "#888888";
    private String moreColor = "#222222";
    private String selectColor = "#ff0000";

    private HomePageAdapter mMHomePageAdapter;
    /**
     * Set true by setData as soon as a bottom-bar section is seen. If it is still false after
     * parsing, initBottomBar is called with null so that a bottom_bar_update event is still
     * posted.
     */
    private Boolean hasBottomKey = false;
    /**
     * Set true by setData once the struct string is non-empty, even before that JSON is parsed,
     * and reset in onCreateView. setUserVisibleHint refetches only while this is false.
     */
    private boolean isHasData = false;


    /**
     * The callback may arrive after the views were unbound. On success it hides both the error and
     * loading layouts before parsing. A JSONException from setData is only logged, so the screen
     * keeps whatever it showed before. On failure only the error layout is made visible, and its
     * retry button calls this method again.
     */
    private void fetchHomeData() {
        HomeItemInteractor.getInstance().getHomeItemData("" , HomeFragment.this, new BusinessCallback<HomeContentBean>() {
            @Override
            public void handleSuccess(HomeContentBean result) {
                if(loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();//隐藏加载动画
                }
                // ButterKnife clears bound views on unbind, so a null mLoadingError means the view
                // is gone, and returning here keeps every other bound view from being touched.
                if(mLoadingError == null) {
                    return;
                }
                mLoadingError.setVisibility(View.GONE);
                mLoadingAction.setVisibility(View.GONE);
                try {
                    setData(result);
                } catch (JSONException e) {
                    // result cannot be null here, because setData returns on null before anything
                    // that can throw.
                    Y.Log.e("homedata_error" + e.toString() + "homecontent--" + result.toString());
                    e.printStackTrace();

                }
            }

            @Override
            public void handleFailure(String errorMessage) {
                if(loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();//隐藏加载动画
                }
                if(mLoadingError != null) {
                    mLoadingError.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * 初始化底部栏
     * @param sectionId
     */

    private void initBottomBar(String sectionId, DSBottomBean bottomInfo){
        // The event always carries mainIsNull set to true. Bottom info is attached, and cached as
        // JSON under "ds_bottom", only when it is non-null. The show_unpay_msg event is posted
        // second, after the bar update. sectionId is not read.
        MainActivityUpdateEvent messageEvent = new MainActivityUpdateEvent("bottom_bar_update");
        if(bottomInfo != null) {
            //缓存
            Y.Store.save("ds_bottom", GsonUtils.toJson(bottomInfo));
            messageEvent.setBottomInfo(bottomInfo);
        }
        messageEvent.setMainIsNull(true);
        EventBus.getDefault().post(messageEvent);
        LogUtils.i("ddddddddddddddddd title","send");
        //更新未支付数量的提示,之前未支付被挂起的事件，需要显示支付数
        EventBus.getDefault().post(new MainActivityUpdateEvent("show_unpay_msg"));
    }

    /**
     * cms_component_navigation
     * @param navigationSection
     */
    private void initIndicator(final DSNavigationBean navigationSection, SectionBean section) {
        // Returns without touching any state when the navigation data or its now list is null.
        // section is dereferenced before now is checked, so callers must pass a non-null section.
        if(navigationSection == null) {
            return;
        }

        //神策
        final int configId = section.getComponent_config_id();
        final String componentKey = section.getComponent_key();

        final ArrayList<DSNavigationItemBean> now = navigationSection.getNow();
        if(now == null) {
            return;
        }

        //更新数据
        mIndicatorList.clear();
        mIndicatorList.addAll(now);
        mFragments.clear();
        for(DSNavigationItemBean bean : now) {
            final HomeItemFragment itemFragment =  HomeItemFragment.newInstance(bean.getLink_url());

            mFragments.add(itemFragment);
        }

        // getCount reads mIndicatorList on every call, so the navigator always reflects the lists
        // as just refilled.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mIndicatorList == null? 0:mIndicatorList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BaseColorTransitionPagerTitleView colorTransitionPagerTitleView = new BaseColorTransitionPagerTitleView(context);
                int padding = UiUtils.dp2px(8);
                int itemPadding = UiUtils.dp2px(10);
                // Each title gets 10dp of horizontal padding on both sides.
                colorTransitionPagerTitleView.setPadding(itemPadding, 0, itemPadding, 0);
                final String title = mIndicatorList.get(index).getTitle();
                colorTransitionPagerTitleView.setText(title);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor(normalColor));
                // The "all channels" label is recolored with moreColor each time a title view is
                // built, so it follows theme changes without needing a refresh of its own.
                tvAllCahnnels.setTextColor(Color.parseColor(moreColor));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor(selectColor));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //数据收集
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("display", String.valueOf(configId),
                                index + 1, title);

                        // Tracking reports the tab position 1-based: tapping the third tab (index
                        // 2) sends 3 along with its title.
                        MixpanelCollectUtils.getInstance(mContext).viewPage("cms_channel." + title);
                        //神策
                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("display", String.valueOf(index + 1), componentKey
                                , "cms_channel."+title);
                        // Tapping any tab but the first emits search_hinit_update and resets the
                        // strip to its default style. In the code shown, only
                        // indicator_hinit_update events apply a custom style.
                        if(index != 0) {
                            SearchHinitEvent searchEvent = new SearchHinitEvent("search_hinit_update");
                            Y.Bus.emit(searchEvent);
                            showBackgroundStyle(null,mIvNagativeBg);
                        }
                        // If this changes the page, the pager calls onPageSelected below, which
                        // does the per-page work.
                        mFragmentHomeViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // In wrap-content mode the line follows the width of the title text, adjusted by
                // the x offset. It takes the current selectColor each time the navigator rebuilds.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setXOffset(-15.0F);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor(selectColor));
                indicator.setLineHeight(6.0F);

                return indicator;
            }
        });

        mFragmentHomeMagicIndicator.setNavigator(commonNavigator);
        //给魔法指示器和viewpage绑定在一起
        ViewPagerHelper.bind(mFragmentHomeMagicIndicator, mFragmentHomeViewPager);

        // The child fragment manager nests the tab fragments inside this fragment, so they share
        // its lifecycle.
        mMHomePageAdapter = new HomePageAdapter(getChildFragmentManager(), mContext, mFragments);
        mMHomePageAdapter.setData(mIndicatorList);
        mFragmentHomeViewPager.setAdapter(mMHomePageAdapter);
        // Keeps pages within 20 positions of the current one created, so with up to 21 tabs every
        // tab fragment stays alive while the user swipes.
        mFragmentHomeViewPager.setOffscreenPageLimit(20);

        mFragmentHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mMHomePageAdapter.getPageTitle(i);

                // The cast holds because initIndicator is the only code shown that fills
                // mFragments, and it adds only HomeItemFragments. On every selection the fragment
                // receives its index and the full navigation data.
                HomeItemFragment currentFragment = (HomeItemFragment)mFragments.get(i);

                currentFragment.setNavigationIndenx(i);
                currentFragment.setDs_navigation(navigationSection);
                if(inAppMessageUtil != null){
                    // The handler is added only when the selected page is 0 and the pager agrees
                    // it is on page 0. Any other page removes it.
                    if(i == 0 && mFragmentHomeViewPager != null && mFragmentHomeViewPager.getCurrentItem() == 0){
                        inAppMessageUtil.addHandler();
                    }else {
                        inAppMessageUtil.removeHandler();
                    }
                }

                // The event carries the selected position and that tab's link URL.
                final HomeTabBarChangeEvent event = new HomeTabBarChangeEvent("select_home_tab");
                event.setPosition(i);
                event.setContent(currentFragment.getLinkUrl());
                Y.Bus.emit(event);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    //设置模块数据
    private void setData(HomeContentBean result) throws JSONException {
        // Returns quietly on missing data or an empty struct. A struct that is not valid JSON
        // throws JSONException, which fetchHomeData catches.
        if(result == null) {
            return;
        }
        if(result.getDataobjects() == null || result.getDataobjects().isJsonNull()) {
            return;
        }

        JsonObject dataObjects = result.getDataobjects();
        String structString = result.getStruct();
        if(Validator.stringIsEmpty(structString)) {
            Y.Log.i(structString + "homeitemfragment structString is empty");
            return;
        }
        // Set before parsing, so a malformed struct still counts as loaded and setUserVisibleHint
        // will not refetch it.
        isHasData = true;
        JSONObject structJson = new JSONObject(structString);
        //获取sections对象
        JSONObject sectionsJsonObject = structJson.optJSONObject("sections");
        List<String> keyList = GsonUtils.getAllKeys(sectionsJsonObject);
        //key跟数组对象
        //根据key的数字先后排序
        String[] keyArray = new String[keyList.size()];
        for(int i = 0;i < keyList.size(); i++) {
            keyArray[i] = keyList.get(i);
        }
        //排序
        Arrays.sort(keyArray);
        String key = "";
        // Reset on every parse so that a bottom bar found in an earlier response does not suppress
        // the fallback call below.
        hasBottomKey = false;
        for(int a = 0; a < keyArray.length; a++) {
            key =  keyArray[a];
            JSONArray sectionArray = sectionsJsonObject.optJSONArray(key);
            if(sectionArray == null) {
                continue;
            }
            for(int ai = 0; ai < sectionArray.length(); ai++) {
                SectionBean section = null;
                JSONObject sectionJson = sectionArray.getJSONObject(ai);
                String sectionString = sectionJson.toString();
                section = GsonUtils.fromJson(sectionString, SectionBean.class);
                String componentKey = section.getComponent_key();
                // The navigation key is compared case-insensitively and the bottom-bar key
                // case-sensitively.
                if("cms_component_navigation".equalsIgnoreCase(componentKey)) {
                    DataObjectsBean dataobjectsSection = section.getDataobjects();
                    if(dataobjectsSection == null) {
                        continue;
                    }

                    // The key read from the section's own dataobjects selects its payload from the
                    // top-level dataobjects. That object is converted to org.json so that
                    // optString returns an empty string when the key is absent.
                    String dataObjectskey = dataobjectsSection.get_$1();
                    JSONObject obj = new JSONObject(GsonUtils.toJson(dataObjects));
                    String objectString = obj.optString(dataObjectskey);
                    PropertiesBean properties = section.getProperties();
                    if(properties != null) {
                        properties.getShow_num();
                    }
                    DSNavigationBean sectionModel = GsonUtils.fromJson(objectString, DSNavigationBean.class);
                    //只做最的保存
                    Y.Store.save("cms_component_navigation_data", objectString);
                    initIndicator(sectionModel, section);
                    // Exits only the loop over the current key's array. Later key groups are still
                    // scanned, so a navigation section in a later group calls initIndicator again
                    // and replaces the tabs.
                    break;
                }else if(componentKey.equals("cms_component_bottom-bar")) {
                    //解析底部栏信息
                    hasBottomKey = true;
                    DataObjectsBean dataobjectsSection = section.getDataobjects();
                    if(dataobjectsSection == null) {
                        continue;
                    }

                    String dataObjectskey = dataobjectsSection.get_$1();
                    JSONObject obj = new JSONObject(GsonUtils.toJson(dataObjects));
                    String objectString = obj.optString(dataObjectskey);
                    //用对应的集合来解析
                    DSBottomBean homeBottom = GsonUtils.fromJson(objectString, DSBottomBean.class);
                    if(homeBottom == null) {
                        // Returns from setData entirely, skipping any remaining sections and the
                        // fallback initBottomBar call.
                        return;
                    }
                    //存储模块id
                    homeBottom.setComponent_id(section.getComponent_config_id());
                    initBottomBar(dataObjectskey, homeBottom);

                }
            }
        }

        if(hasBottomKey == false){
            initBottomBar("",null);
        }
    }

    private void showBackgroundStyle(List<StyleBean> mList,DreamImageView iv) {
        // With no styles it restores the default colors, hides the background image and makes the
        // strip white. The indicator line is left as it is in this branch.
        if(mList == null || mList.size() == 0) {
            if(commonNavigator != null) {
                selectColor = "#ff0000";
                normalColor = "#888888";
                moreColor = "#222222";
                commonNavigator.notifyDataSetChanged();
            }
            if(rlHomeMagicIndicator!= null) {
                mIvNagativeBg.setVisibility(View.INVISIBLE);
                rlHomeMagicIndicator.setBackgroundColor(UiUtils.getColor(R.color.white));

            }

            return;
        }
        boolean isNomalTheme = true;
        // Each style with showStyle set is applied in turn, so the last one shown in the list
        // decides the final look. Style type 3 takes its colors from the bean, and any other type
        // uses the defaults.
        for(StyleBean bean: mList) {
            if(bean.isShowStyle()) {
                int styleType   =  bean.getStyle_type();
                String url = bean.getBgImage();
                if(commonNavigator != null) {
                    if(styleType == 3) {
                        selectColor = bean.getFocus_color();
                        normalColor = bean.getColor();
                        // The "all channels" label takes the same color as unselected titles under
                        // this style.
                        moreColor = normalColor;
                        // The background image, the transparent strip and the hidden indicator
                        // line apply only when a URL is given. With an empty URL only the colors
                        // change.
                        if(!Validator.stringIsEmpty(url)) {
                            FrescoUtils.showThumb(iv, url, 2);
                            mIvNagativeBg.setVisibility(View.VISIBLE);
                            rlHomeMagicIndicator.setBackgroundColor(0x00000000);
                            viewIndicatorLine.setVisibility(View.GONE);
                        }
                    }else {
                        selectColor = "#ff0000";
                        normalColor = "#888888";
                        moreColor = "#222222";
                        mIvNagativeBg.setVisibility(View.INVISIBLE);
                        viewIndicatorLine.setVisibility(View.GONE);
                        rlHomeMagicIndicator.setBackgroundColor(UiUtils.getColor(R.color.white));
                    }
                    commonNavigator.notifyDataSetChanged();
                }
                isNomalTheme = false;
            }

        }

        // Reached when the list is non-empty but no entry has showStyle set. It restores the
        // defaults and, unlike the empty-list branch, shows the indicator line again.
        if(isNomalTheme) {
            selectColor = "#ff0000";
            normalColor = "#888888";
            moreColor = "#222222";
            viewIndicatorLine.setVisibility(View.VISIBLE);
            if(commonNavigator != null){
                commonNavigator.notifyDataSetChanged();
            }

            mIvNagativeBg.setVisibility(View.INVISIBLE);
            rlHomeMagicIndicator.setBackgroundColor(UiUtils.getColor(R.color.white));
        }

    }

    /**
     * Shows all channels in a grid below the toolbar. The current tab is highlighted, and tapping
     * a channel selects its page and closes the popup. The grid gets an adapter only when there
     * are channels, but the close button is always wired.
     */
    private void showDialog() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_channels,null);
        final NormalPopupWindow pop = new NormalPopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,false);
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha_channels));
        ImageView ivClose = (ImageView)layout.findViewById(R.id.iv_close);
        GridView gvGridView = (GridView)layout.findViewById(R.id.grid_channels);
        if(mIndicatorList != null && mIndicatorList.size() > 0) {
            gvGridView.setAdapter(new CommonAdapter<DSNavigationItemBean>(mContext, R.layout.layout_channels_item, mIndicatorList) {
                @Override
                protected void convert(ViewHolder holder, DSNavigationItemBean dsEntity, int position) {

                    holder.setText(R.id.tv_title, dsEntity.getTitle());
                    // The highlight is decided when each cell is bound, from the pager's current
                    // item at that moment.
                    if(mFragmentHomeViewPager.getCurrentItem() == position) {
                        holder.setTextColor(R.id.tv_title, getResources().getColor(R.color.common_main_red));
                    }else {
                        holder.setTextColor(R.id.tv_title, getResources().getColor(R.color.common_main_info_dark_grey));
                    }

                }
            });

            gvGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    mFragmentHomeViewPager.setCurrentItem(i);
                    pop.dismiss();
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        pop.showAsDropDown(toolBar);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the activity from onCreate onward. The title views, the popup and
        // tracking calls use mContext.
        mContext = getActivity();
        mActivity = getActivity();
        setTrackName("cms_main");

        //criteo event 首页
        HomeViewEvent homeViewEvent = new HomeViewEvent();
        YMBApplication.criteoEventService.send(homeViewEvent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the fragment's container does not supply layout params to
        // the root.
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        mBind = ButterKnife.bind(this, rootView);

        searchBarFragment = SearchBarFragment.newInstance(true);

        //搜索框背景设置成亮色
        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), searchBarFragment, R.id.fl_toolbar);
        searchBarFragment.setLightMode(true);
        // Reset on every view creation, and the fetch below runs each time the view is rebuilt.
        isHasData = false;
        inAppMessageUtil = InAppMessageUtil.getInstance("cms_main");

        fetchHomeData();

        SensorsDataUtils.getInstance(getContext()).setItemScene("cms_main");
        return rootView;
    }

    /**
     * Unbinding clears every bound view, which the null checks in the fetch callback rely on.
     * ButterKnife throws IllegalStateException if the bindings are already cleared, so that case
     * is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBind != null) {
            try {
                mBind.unbind();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * indicator_hinit_update applies the event's style list to the tab strip. skip_to_new_tab
     * moves the pager to the position in the event's extra data. A move to position 0 also emits
     * main_tab_refush.
     */
    @Subscribe
    public void onMessageEvent(SearchHinitEvent event) {
        String message = event.getMessage();
        if("indicator_hinit_update".equalsIgnoreCase(message)) {
            String urlString = event.getContent();
            showBackgroundStyle(event.getStyle(),mIvNagativeBg);
        }else if("skip_to_new_tab".equalsIgnoreCase(message)) {
            //跳转到指定的tab
            String position = event.getExtraData();
            // Converted with Converter.stringToInt, and the result is passed to setCurrentItem as
            // is.
            int currentIndex = Converter.stringToInt(position);
            if(mFragmentHomeViewPager != null) {
                mFragmentHomeViewPager.setCurrentItem(currentIndex);
            }

            //如果是第一个tab则是需要向动刷新下
            if(currentIndex == 0) {
                SearchHinitEvent searchEvent = new SearchHinitEvent("main_tab_refush");
                Y.Bus.emit(searchEvent);
            }

        }
    }


    /**
     * The handler is removed before super.onPause, and no other check is made.
     */
    @Override
    public void onPause() {
        if(inAppMessageUtil != null)
            inAppMessageUtil.removeHandler();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(inAppMessageUtil != null){
            // The stored position defaults to 0. The handler is added only when both this pager
            // and the stored position are at 0.
            long currentPosition = Y.Store.loadL("mainactivity_currentposition",0L);
            if(mFragmentHomeViewPager != null && mFragmentHomeViewPager.getCurrentItem() == 0 && currentPosition == 0){
                inAppMessageUtil.addHandler();
            }else {
                inAppMessageUtil.removeHandler();
            }
        }
    }

    /**
     * Retry shows the loading layout and hides the error one before fetching again. The other
     * button opens the channel popup.
     */
    @OnClick({R.id.btn_action_retry,R.id.ll_allchannels})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action_retry:
                mLoadingAction.setVisibility(View.VISIBLE);
                mLoadingError.setVisibility(View.GONE);
                fetchHomeData();
                break;
            case R.id.ll_allchannels:
                showDialog();
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager is moved back to the first tab on every call, whether the fragment is being
        // shown or hidden, as long as tabs exist. Without tabs or a view, nothing moves.
        super.setUserVisibleHint(isVisibleToUser);

        if(mFragments.size() > 0 && mFragmentHomeViewPager != null) {
            //切换到首页则默认第一个
            mFragmentHomeViewPager.setCurrentItem(0);
        }

        if(isVisibleToUser) {
            SearchHinitEvent homeEvent = new SearchHinitEvent("nend_new_data");
            Y.Bus.emit(homeEvent);
            // A fetch happens here only if no struct was received since the view was created.
            if(!isHasData) {
                fetchHomeData();
            }
            // The handler is added only when the pager is on the first tab, matching the rule in
            // onPageSelected.
            if(inAppMessageUtil != null){
                if(mFragmentHomeViewPager != null && mFragmentHomeViewPager.getCurrentItem() == 0) {
                    inAppMessageUtil.addHandler();
                }else {
                    inAppMessageUtil.removeHandler();
                }
            }

        }else {
            // When hidden, the handler is always removed and a search_hinit_update event is
            // emitted.
            if(inAppMessageUtil != null)
                inAppMessageUtil.removeHandler();
            SearchHinitEvent searchEvent = new SearchHinitEvent("search_hinit_update");
            Y.Bus.emit(searchEvent);
        }
    }

    /**
     * Subscribes to MessageEvent but ignores every event it receives.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }


    /**
     * A bus event holding a message string and optional navigation data. Only the navigation data
     * has accessors.
     */
    public static class MessageEvent {
        private DSNavigationBean navigationInfo;
        private String message;

        public MessageEvent(String message) {
            this.message = message;

        }

        public DSNavigationBean getNavigationInfo() {
            return navigationInfo;
        }

        public void setNavigationInfo(DSNavigationBean navigationInfo) {
            this.navigationInfo = navigationInfo;
        }
    }

    /**
     * Any update_current_zips event reloads the home content through the same fetch path.
     */
    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
         String message = event.getMessage();
         if("update_current_zips".equals(message)) {
             fetchHomeData();
         }
    }

}
