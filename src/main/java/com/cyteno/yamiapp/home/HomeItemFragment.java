/*
 * Builds one scrollable page of the app from a server page description: the page path passed as
 * the fragment argument is requested, each section of the reply becomes one or more vlayout
 * sub-adapters appended to the shared adapters list, and initFragment installs that list in a
 * DelegateAdapter on the RecyclerView. Each fetched reply is cached in Y.Store with its save time
 * and reused for up to one minute when the page becomes visible again. After the sections, a paged
 * goods feed is added and loaded further as the user scrolls near the bottom, and scroll state
 * changes drive exposure tracking of recommended goods. Search hints, indicator data and the
 * bottom bar are sent to other screens as bus events, and token changes reload user tags for
 * billboard and hot-sale sections.
 */
package com.cyteno.yamiapp.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.CollectRecommandExposure;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.MainActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.HomeTabBarChangeEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.SearchHinitEvent;
import com.cyteno.yamiapp.home.bean.CommonBrandInfoBean;
import com.cyteno.yamiapp.home.bean.CommonLinkBean;
import com.cyteno.yamiapp.home.bean.CommonProductGoodsListBean;
import com.cyteno.yamiapp.home.bean.DSAblumListBean;
import com.cyteno.yamiapp.home.bean.DSAlbumBean;
import com.cyteno.yamiapp.home.bean.DSBillboardBean;
import com.cyteno.yamiapp.home.bean.DSBottomBean;
import com.cyteno.yamiapp.home.bean.DSBrandBean;
import com.cyteno.yamiapp.home.bean.DSCategoryBean;
import com.cyteno.yamiapp.home.bean.DSComponentSlideBean;
import com.cyteno.yamiapp.home.bean.DSFlashSaleBean;
import com.cyteno.yamiapp.home.bean.DSHeadlineBean;
import com.cyteno.yamiapp.home.bean.DSHotEssaysBean;
import com.cyteno.yamiapp.home.bean.DSItemListCnBean;
import com.cyteno.yamiapp.home.bean.DSItemPortraitBean;
import com.cyteno.yamiapp.home.bean.DSLocalSpecialtyBean;
import com.cyteno.yamiapp.home.bean.DSNavigationBean;
import com.cyteno.yamiapp.home.bean.DSNearbyRecommendBean;
import com.cyteno.yamiapp.home.bean.DSNewArrivalsBean;
import com.cyteno.yamiapp.home.bean.DSNewHotSaleBean;
import com.cyteno.yamiapp.home.bean.DSSearchBean;
import com.cyteno.yamiapp.home.bean.DSShortcutBean;
import com.cyteno.yamiapp.home.bean.DSThemeCoverBean;
import com.cyteno.yamiapp.home.bean.DataObjectsBean;
import com.cyteno.yamiapp.home.bean.HomeContentBean;
import com.cyteno.yamiapp.home.bean.HomeItemStructData;
import com.cyteno.yamiapp.home.bean.PropertiesBean;
import com.cyteno.yamiapp.home.bean.SectionBean;
import com.cyteno.yamiapp.home.nearby.HomeItemNearBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *comment： home page
 */

public class HomeItemFragment extends AFFragment {
    /**
     * recyclerview data map
     */
    LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroy, so it is only usable between
     * those two calls.
     */
    @BindView(R.id.fragment_home_item_recycleview)
    RecyclerView mFragmentHomeItemRecycleview;
    /**
     * Host activity captured in onCreate and passed as the Context to every section helper and to
     * exposure tracking.
     */
    private Context mContext;
    /**
     * Passed to the feed helper when the feed is created; this class never adds to it directly.
     */
    private ArrayList<RecommendBean.DataListBean> laterBuyItemModels = new ArrayList<>();
    /**
     * Feed helper, non-null only after a cms_component_item_feed section has been parsed; the
     * scroll listener and fetchRemandItems both test it to decide whether feed paging runs at all.
     */
    private HomeNewBottomRecomandItems homeNewBottomRecomandItems;
    private boolean isVisibleToUser;
    /**
     * Gate for scroll-triggered feed loads: the scroll listener clears it before each request, and
     * a non-empty reply sets it back to true only while the page index is at most 10.
     */
    private boolean hasmore = true;
    /**
     * Zero-based feed page index, reset to 0 when a feed is created, raised before each
     * scroll-triggered request and after each empty reply.
     */
    private int recomandItemPage;
    /**
     * Binding returned by ButterKnife.bind, kept so onDestroy can release the bound views.
     */
    private Unbinder mBind;

    private Handler handler = new Handler();

    /**
     * The now value of the item-feed section's data object, set in getEachItem and sent with every
     * feed page request.
     */
    private String dsRecommandNow;
    /**
     * Sub-adapter that shows the feed goods; notified after each received page is handed to the
     * helper.
     */
    private DelegateAdapter.Adapter<BaseViewHolder> homeNowRecomandAdapter;
    /**
     * Screen width in pixels read in onCreateView and passed to the commodity and card helpers.
     */
    private int width;

    /**
     * Pull-to-refresh container; the async callbacks test it for null before touching the view
     * hierarchy.
     */
    @BindView(R.id.swipefreshlayout)
    SwipeRefreshLayout mSwipefreshlayout;
    private static final int REQUEST_FROM_LOGIN_FOOTPRINT = 0x0001;

    /**
     * Set once, on the first downward scroll of more than 20 px while still on feed page 0, to the
     * item count minus 40; for example 100 items give 60.
     */
    private int distance;

    /**
     * Component keys that getEachItem accepts, matched case-insensitively; a section whose key is
     * absent adds nothing. Keys listed here that have no branch in getEachItem, such as
     * cms_component_theme-cover, pass the lookup and have their data looked up but build no
     * adapter.
     */
    private String[] sectionData = new String[]{
            "cms_component_search", "cms_component_navigation", "cms_component_slide", "cms_component_shortcut",
            "cms_component_billboard", "cms_component_headline", "cms_component_flash-sale", "cms_component_new-arrivals",
            "cms_component_local-specialty",
            "cms_component_theme-cover", "cms_component_theme-plain", "cms_component_hot-list", "cms_component_nearby-recommend", "cms_component_hot-post"
            , "cms_component_album-card", "cms_component_album-list", "cms_component_item-portrait", "cms_component_item-landscape", "cms_component_item-gallery"
            , "cms_component_items", "cms_component_quick-category", "cms_component_brand", "cms_component_bottom-bar", "cms_component_theme", "cms_component_album", "cms_component_item"
            , "cms_component_hot-sale", "cms_component_item_feed"};

    /**
     * Integer view type codes for the home sections; the literal 22 given to the feed title
     * adapter in addNewRecomandItem equals RECOMMEND_GOODS_TITLE.
     */
    public interface Config {
        /**
         * 轮播图
         */
        int BANNER_VIEW_TYPE = 1;
        /**
         * 菜单
         */
        int MENU_VIEW_TYPE = 2;
        /**
         * 头条资讯
         */
        int NEWS_VIEW_TYPE = 3;
        /***
         * 广告
         */
        int BILLBOARD_VIEW_TYPE = 4;
        /**
         * 限时抢购
         */
        int FLASH_SALE_VIEW_TYPE = 5;
        /**
         * 今日爆款 热门榜单
         */
        int HOT_LIST_VIEW_TYPE = 6;
        /**
         * 快速分类
         */
        int QUICK_CATEGORY_VIEW_TYPE = 7;
        /**
         * 热门品牌
         */
        int BRAND_VIEW_TYPE = 8;


        /**
         * Codes from 21 upward cover goods, theme, arrival and hot-sale rows; 9 to 20 and 30 are
         * not assigned here.
         */
        int RECOMMEND_GOODS = 21;

        int RECOMMEND_GOODS_TITLE = 22;

        /**
         * The ONE, TWO and THREE codes line up with the three goods layouts chosen by item_style
         * in getEachItem.
         */
        int RECOMMEND_GOODS_ONE = 23;
        int RECOMMEND_GOODS_TWO = 24;
        int RECOMMEND_GOODS_THREE = 25;
        int RECOMMEND_GOODS_CARD = 26;
        int SPECIAL_TYPE = 27;
        int HOT_SHARE_TYPE = 28;
        int DIAMOND_BAR_TYPE = 29;

        /**
         * New arrivals and local specialty rows sit after the goods codes, with 30 left
         * unassigned.
         */
        int NEW_ARRIVALS = 31;
        int LOCAL_SPECIALTY = 32;

        /**
         * Theme cover and theme plain correspond to theme_style 1 and 2 of the cms_component_theme
         * section.
         */
        int THEME_COVER = 33;
        int THEME_PLAIN = 34;
        int NEWS_HOT_SALE = 35;
    }

    /**
     * Reset to false at the start of each parse and set to true when a bottom-bar section is met;
     * if it is still false after all sections, a bottom-bar event with no data is posted.
     */
    private Boolean HasKey = false;
    /**
     * Index of this page among the navigation tabs, set by the owner; initSearch adds config data
     * only when it is 0, and initIndicator uses it to pick the tab title.
     */
    private int navigationIndenx;
    /**
     * Billboard helpers created by the latest parse, cleared at its start so fetchUserTags sends
     * tags only to current sections.
     */
    private ArrayList<HomeItemBillBoard> homeItemBillBoards = new ArrayList<>();
    /**
     * Hot-sale helpers from the latest parse, kept for the same tag delivery as the billboard
     * list.
     */
    private ArrayList<HomeItemNewHotSale> homeItemNewHotSales = new ArrayList<>();
    private ArrayList<Integer> lastVisibilityItemPosition = new ArrayList<>();
    private ArrayList<String> allVisibilityItemPositionArrayList = new ArrayList<>();
    private HashMap<Integer, String> allVisibilityItemItemNumber = new HashMap<>();
    /**
     * Page path from the arguments, reloaded by fetchData and fetchSavaData; initFlashSale
     * overwrites it with its slashes removed, and that value is what later calls see until the
     * next reload.
     */
    private String link_url;
    /**
     * Same argument value as link_url but set only in fetchSavaData and never rewritten;
     * initBottomBar compares it with "/" so only the root page posts bottom-bar data.
     */
    private String link_main;
    /**
     * Flash-sale key built in initFlashSale from the locale prefix and the page path.
     */
    private String link_key;
    /**
     * The path must be non-null. The track name is cms_main when the path is empty once slashes
     * are removed ("/" or ""), otherwise cms_channel. plus the slash-free path, so "/food/" gives
     * cms_channel.food. The cache entry for the path is emptied, so the first fetchSavaData splits
     * "" into a single part and goes to the network.
     */
    public static HomeItemFragment newInstance(String backfroml) {

        HomeItemFragment fragment = new HomeItemFragment();
        if(Validator.stringIsEmpty(backfroml.replace("/",""))){
            fragment.setTrackName("cms_main");
        }else{
            fragment.setTrackName("cms_channel."+backfroml.replace("/",""));
        }
        Bundle bundle = new Bundle();
        bundle.putString("home_item_fragment_data", backfroml);
        fragment.setArguments(bundle);
        Y.Store.save( "cms_home_"+backfroml,"");
        return fragment;
    }

    /**
     * Title row shown above the feed goods; its height is driven through recomandTitleParams.
     */
    private BaseDelegateAdapter recomandTitleAdapter;
    /**
     * Null until the first feed page arrives, then a full-width layout 60 dp high when goods came
     * back or 0 dp high otherwise.
     */
    private ViewGroup.LayoutParams recomandTitleParams;
    /**
     * Helper for the latest cms_component_items section; it supplies the adapter position where
     * exposure tracking starts.
     */
    private HomeItemRecommendCommodity homeItemRecommendCommodity;
    /**
     * Adapter position of the first recommended item, read once from the helper and cached;
     * exposure tracking does nothing until it is known.
     */
    private Integer recommandFiristPosition;
    /**
     * Goods list of the latest cms_component_items section, converted to JSON on each exposure
     * pass.
     */
    private ArrayList<DSItemListCnBean.DSItemListCnItemBean> homeItemRecommandDataLists;
    /**
     * Exposure collector, created on first use and stopped in onStop and when the home tab is
     * selected.
     */
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Navigation data set by the owner; initIndicator reads the title of its now entry at
     * navigationIndenx.
     */
    private DSNavigationBean ds_navigation;

    public DSNavigationBean getDs_navigation() {
        return ds_navigation;
    }

    public void setDs_navigation(DSNavigationBean ds_navigation) {
        this.ds_navigation = ds_navigation;
    }

    public int getNavigationIndenx() {
        return navigationIndenx;
    }

    public void setNavigationIndenx(int navigationIndenx) {
        this.navigationIndenx = navigationIndenx;
    }

    /**
     * Captures the host activity once, before any view or data work, as the Context shared by all
     * helpers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent leaves the root's layout parameters unresolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_home_item, null);
        // Fills both @BindView fields, which the listener setup below needs.
        mBind = ButterKnife.bind(this, view);
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Pull-to-refresh always goes to the network, skipping the one-minute cache, and asks
        // listeners to refresh the search placeholder.
        mSwipefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
                SearchHinitEvent searchHinitEvent = new SearchHinitEvent("refresh_placeholder");
                Y.Bus.emit(searchHinitEvent);
            }
        });
        mFragmentHomeItemRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Lets the feed helper react to each scroll state change.
                if (homeNewBottomRecomandItems != null) {
                    homeNewBottomRecomandItems.setScrollChanged();
                }

                ((MainActivity) getActivity()).UpdateLiveEntrance(newState == RecyclerView.SCROLL_STATE_IDLE);

                // Exposure is evaluated on every scroll state change, not on each scrolled pixel.
                getRecommandExposure(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                // Feed paging runs only when a feed exists and no page request is pending, which
                // hasmore tracks.
                if (homeNewBottomRecomandItems != null && hasmore) {
                    //滑到底部自动加载数据
                    VirtualLayoutManager vlm = (VirtualLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = vlm.findLastVisibleItemPosition();
                    int totalItemCount = recyclerView.getAdapter().getItemCount();
                    // Records the trigger distance once, on the first clear downward scroll while
                    // still on page 0.
                    if (recomandItemPage == 0 && dy > 20) {
                        if (distance == 0) {
                            distance = totalItemCount - 40;
                        }
                    }
                    // Loads the next page when the last visible position reaches the item count
                    // minus 20 or minus 21; for 200 items that is position 180 or 179. Clearing
                    // hasmore first stops repeated scroll callbacks from firing duplicate
                    // requests.
                    if (lastVisibleItem > 0 && (lastVisibleItem == totalItemCount - 20 || lastVisibleItem == totalItemCount - 21)) {
                        hasmore = false;
                        recomandItemPage++;
                        fetchRemandItems();
                    }
                    // Unlike the check above, this trigger also requires the page index to be
                    // below 10.
                    if (lastVisibleItem > 0 && lastVisibleItem == totalItemCount && recomandItemPage < 10) {
                        hasmore = false;
                        recomandItemPage++;
                        fetchRemandItems();

                    }
                }
            }
        });
        return view;
    }

    /**
     * Runs only on pages whose path is neither "/" nor empty. It takes the first recommended
     * position from the commodity helper once, then passes the recycler, the goods list as JSON
     * and that position to the collector, which is created on first use.
     */
    private void getRecommandExposure(RecyclerView recyclerView) {
        if (!"/".equals(link_url) && !"".equals(link_url)) {
            if (recommandFiristPosition == null) {
                if (homeItemRecommendCommodity != null) {
                    recommandFiristPosition = homeItemRecommendCommodity.getRecommandFiristPosition();
                }
            }

            if (recommandFiristPosition != null) {
                if (collectRecommandExposure == null) {
                    collectRecommandExposure = CollectRecommandExposure.newInstance();
                }
                // Context and the mode value 1 are set again on every pass before the exposure
                // data is built.
                collectRecommandExposure.setData(mContext, 1);
                JSONArray jsonArrayByList = collectRecommandExposure.getJsonArrayByList(homeItemRecommandDataLists);
                collectRecommandExposure.setUpExposure(recyclerView, jsonArrayByList, recommandFiristPosition);
            }
        }
    }

    /**
     * Appends the feed title adapter and the feed goods adapter to the end of the adapters list;
     * fetchHomeData calls it after every section is parsed, so the feed is placed below all CMS
     * content. The page index is reset and page 0 is requested at once.
     */
    private void addNewRecomandItem(SectionBean sectionBean) {
        if (sectionBean == null) {
            return;
        }
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        // The title keeps its inflated height until the first page reply sets recomandTitleParams,
        // and then takes 60 dp or 0 dp.
        recomandTitleAdapter = new BaseDelegateAdapter(mContext, layoutHelper, R.layout.vlayout_home_single_title, 1, 22) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                BaseTextView tv_title = holder.getView(R.id.tv_title);
                ConstraintLayout cl_title = holder.getView(R.id.cl_title);
                if (recomandTitleParams != null) {
                    cl_title.setLayoutParams(recomandTitleParams);
                }
                PropertiesBean properties = sectionBean.getProperties();
                String show_anything_buy_signin = UiUtils.getString(mContext, R.string.new_recomand_title);
                // Uses the section title when properties exist, otherwise the string resource.
                tv_title.setText(properties != null ? properties.getTitle() : show_anything_buy_signin);

            }
        };
        adapters.add(recomandTitleAdapter);
        recomandItemPage = 0;
        homeNewBottomRecomandItems = new HomeNewBottomRecomandItems(mContext, laterBuyItemModels, recomandItemPage);
        homeNowRecomandAdapter = homeNewBottomRecomandItems.getAdapter(sectionBean);
        adapters.add(homeNowRecomandAdapter);
        // The request is asynchronous; initFragment installs the adapters after this method
        // returns.
        fetchRemandItems();
    }

    /**
     * Does nothing without a feed helper. It requests page recomandItemPage for dsRecommandNow and
     * hands the reply to the helper.
     */
    private void fetchRemandItems() {

        if (homeNewBottomRecomandItems == null) {
            return;
        }
        //使用接口进行请求数据，请求指定页数数据
        HomeItemInteractor.getInstance().getYouMayLike(dsRecommandNow, recomandItemPage, this, new BusinessCallback<RecommendBean>() {
            @Override
            public void handleSuccess(RecommendBean recommendBean) {
                // An empty or missing page skips ahead to the next page while the index is below
                // 10, so empty pages 0 to 9 lead on to page 10 and stop there whatever it returns.
                // hasmore is left unchanged on this path.
                if (recommendBean == null || recommendBean.getData_list() == null || recommendBean.getData_list().size() == 0) {
                    if (recomandItemPage < 10) {
                        recomandItemPage++;
                        fetchRemandItems();
                        Y.Log.d("ddddddddddddddddddd++handleSuccess"+recomandItemPage);
                    }
                    return;
                } else {
                    // Page 10 with goods still re-enables scrolling, so page 11 can be requested;
                    // its reply, with goods or not, leaves hasmore false.
                    if (recomandItemPage <= 10) {
                        hasmore = true;
                    } else {
                        hasmore = false;
                    }
                }
                // The title is resized only from the page-0 reply, where the list is known to be
                // non-empty, giving it 60 dp. When page 0 is empty and a later page has goods,
                // this branch is skipped.
                if (recomandItemPage == 0) {
                    //获取到商品后，显示标题
                    setRecomandTitleVisible(recommendBean.getData_list().size() > 0);
                }
                // Gives the helper the goods together with their page index, then rebinds the
                // whole feed adapter.
                homeNewBottomRecomandItems.setData(recommendBean.getData_list(), recomandItemPage);
                homeNowRecomandAdapter.notifyDataSetChanged();
            }

            // Failures are ignored; after a scroll-triggered request hasmore stays false, so
            // paging resumes only when a later call of this method succeeds.
            @Override
            public void handleFailure(String erroMsg) {
            }
        });
    }

    /**
     * Switches the title row between a full-width 60 dp layout and a 0 dp layout, then rebinds the
     * title adapter so onBindViewHolder applies it.
     */
    private void setRecomandTitleVisible(boolean isVisible) {
        if (recomandTitleAdapter != null) {
            if (isVisible) {
                recomandTitleParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(60));
            } else {
                recomandTitleParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(0));
            }
            recomandTitleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Always requests the page from the network. On success the reply is cached as the save time
     * in milliseconds, the separator homesplite and the reply JSON, under cms_home_ plus the path,
     * and the adapters are rebuilt from scratch.
     */
    public void fetchData() {
        link_url = this.getArguments().getString("home_item_fragment_data");
        HomeItemInteractor.getInstance().getHomeItemData(link_url, this, new BusinessCallback<HomeContentBean>() {
            @Override
            public void handleSuccess(HomeContentBean homeContentBean) {
                // A null container means the view has been destroyed, so the reply is neither
                // cached nor shown.
                if (mSwipefreshlayout == null) {
                    return;
                }
                Y.Store.save( "cms_home_"+link_url,System.currentTimeMillis()+"homesplite"+GsonUtils.toJson(homeContentBean));
                mSwipefreshlayout.setRefreshing(false);
                // fetchHomeData only appends to adapters, so the old sub-adapters are dropped
                // first.
                adapters.clear();
                try {
                    fetchHomeData(homeContentBean);
                    // Tags are requested after parsing so the billboard and hot-sale helpers they
                    // go to already exist.
                    fetchUserTags();
                } catch (JSONException e) {
                    // A JSON error skips initFragment, so no new DelegateAdapter is installed.
                    e.printStackTrace();
                }
            }

            @Override
            public void handleFailure(String errorMsg) {
                // On failure only the spinner stops; the content already on screen stays.
                if (mSwipefreshlayout != null) {
                    mSwipefreshlayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends the user's tag list to every billboard and hot-sale helper of the current parse; on
     * failure each gets a new empty list.
     */
    private void fetchUserTags() {
        HomeItemInteractor.getInstance().getUserTags(this, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> strings) {
                for (HomeItemBillBoard homeItemBillBoard : homeItemBillBoards) {
                    homeItemBillBoard.setTagList(strings);
                }
                for (HomeItemNewHotSale homeItemNewHotSale : homeItemNewHotSales) {
                    homeItemNewHotSale.setTagList(strings);
                }
            }

            @Override
            public void handleFailure(String erroMsg) {
                for (HomeItemBillBoard homeItemBillBoard : homeItemBillBoards) {
                    homeItemBillBoard.setTagList(new ArrayList<>());
                }
                for (HomeItemNewHotSale homeItemNewHotSale : homeItemNewHotSales) {
                    homeItemNewHotSale.setTagList(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Reads the struct string as org.json to reach its sections object, whose keys are sorted as
     * strings and visited in that order, so keys "10", "2", "3" are visited as "10", "2", "3".
     * Each section in each key's array is turned into adapters by getEachItem. The bottom bar and
     * the feed are handled after the loop, and initFragment installs the result.
     */
    public void fetchHomeData(HomeContentBean homeContentBean) throws JSONException {
        // Clears the tag targets so fetchUserTags reaches only sections built by this parse.
        homeItemBillBoards.clear();
        homeItemNewHotSales.clear();
        LogUtils.i("homeDatacccccccccccccccccccc", GsonUtils.toJson(homeContentBean));
        String structString = homeContentBean.getStruct();
        // An empty struct returns before initFragment, so nothing new is installed.
        if (Validator.stringIsEmpty(structString)) {
            Y.Log.i(structString + "homeitemfragment structString is empty");

            return;
        }
        HomeItemStructData homeItemStructData = GsonUtils.fromJson(structString, HomeItemStructData.class);
        JsonObject dataobjectJson = homeContentBean.getDataobjects();
        JSONObject jsonObject = new JSONObject(structString);
        JSONObject childObject = jsonObject.optJSONObject("sections");
        //获取JsonObject对象里的所有Key
        List<String> keyJson = GsonUtils.getAllKeys(childObject);
        int keySize = keyJson.size();
        String[] strKeys = new String[keySize];
        for (int i = 0; i < keyJson.size(); i++) {
            strKeys[i] = keyJson.get(i);
        }
        // Sorting the keys fixes section order regardless of the order in which the JSON keys are
        // read.
        Arrays.sort(strKeys);
        // Reset so a bottom-bar section found in an earlier parse does not stop the default post
        // below.
        HasKey = false;
        SectionBean sectionBeanRecommand = null;
        //构造所有Key数组；对Key数组排序，遍历key，对jsonarray进行实例化，再对jsonarray的成员进行实例化
        for (int i = 0; i < keySize; i++) {
            JSONArray jsonArray = childObject.optJSONArray(strKeys[i]);
            if (jsonArray != null) {
                for (int j = 0; j < jsonArray.length(); j++) {
                    SectionBean sectionBean = GsonUtils.fromJson(jsonArray.getJSONObject(j).toString(), SectionBean.class);
                    getEachItem(sectionBean, dataobjectJson);
                    // If several feed sections exist, the last one in sorted order is kept, and
                    // dsRecommandNow likewise holds the last one's value.
                    if (sectionBean.getComponent_key().equalsIgnoreCase("cms_component_item_feed")) {
                        sectionBeanRecommand = sectionBean;
                    }
                }
            }
        }
        // Without a bottom-bar section the activity still receives an update event, with no bar
        // data.
        if (!HasKey) {
            initBottomBar(null);
        }
        // The feed is added only after all sections so it sits at the end of the list.
        if (sectionBeanRecommand != null) {
            Y.Log.d("ddddddddddddddddddd++fetchHomeData");
            addNewRecomandItem(sectionBeanRecommand);
        }
        initFragment();
    }

    /**
     * Returns early when the section or the page data is null. After the component key matches a
     * sectionData entry, the section's dataobjects entry names a key in the page-level data; that
     * value is read as a string and parsed into the bean type of the matching branch, whose init
     * method appends adapters.
     */
    private void getEachItem(SectionBean sectionBean, JsonObject dataobjectJson) throws JSONException {
        if (sectionBean == null || dataobjectJson == null) {
            return;
        }
        String component_key = sectionBean.getComponent_key();
        for (String s : sectionData) {
            if (s.equalsIgnoreCase(component_key)) {
                DataObjectsBean dataobjects = sectionBean.getDataobjects();
                if (dataobjects == null) {
                    return;
                }
                // This key links the section to its entry in the page-level data objects.
                String key = dataobjects.get_$1();
                // The Gson object is serialized and re-parsed as org.json once for each matching
                // section.
                JSONObject jsonObject1 = new JSONObject(GsonUtils.toJson(dataobjectJson));
                // optString yields an empty string when the key is missing.
                String string = jsonObject1.optString(key);
                PropertiesBean properties = sectionBean.getProperties();
                // Defaults of "8", "" and 0 apply only without properties; with properties, all
                // three come from its getters even if those are null.
                String show_num = "8";
                String morelink = "";
                int linkstyle = 0;
                if (properties != null) {
                    show_num = properties.getShow_num();
                    morelink = properties.getMorelink();
                    linkstyle = properties.getLink_style();
                }
                // The branches compare s, the sectionData entry, so a component key that differs
                // only in letter case still reaches its branch.
                if (s.equals("cms_component_search")) {
                    DSSearchBean dsSearchBean = GsonUtils.fromJson(string, DSSearchBean.class);
                    if (dsSearchBean == null) {
                        return;
                    }
                    initSearch(properties, dsSearchBean, sectionBean);

                } else if (s.equals("cms_component_navigation")) {
                    // Navigation is built from the whole page data, not the string looked up
                    // above.
                    initIndicator(properties, dataobjectJson, sectionBean);
                } else if (s.equals("cms_component_slide")) {
                    DSComponentSlideBean dsComponentSlideBean = GsonUtils.fromJson(string, DSComponentSlideBean.class);
                    if (dsComponentSlideBean == null) {
                        return;
                    }
                    initBanner(properties, dsComponentSlideBean, sectionBean);
                } else if (s.equals("cms_component_shortcut")) {
                    DSShortcutBean dsShortcutBean = GsonUtils.fromJson(string, DSShortcutBean.class);
                    if (dsShortcutBean == null) {
                        return;
                    }
                    initShortCut(properties, dsShortcutBean, sectionBean);
                } else if (s.equals("cms_component_bottom-bar")) {
                    // Set before parsing, so even a bar with null data blocks the default post in
                    // fetchHomeData.
                    HasKey = true;
                    DSBottomBean dsBottomBean = GsonUtils.fromJson(string, DSBottomBean.class);
                    initBottomBar(dsBottomBean);
                } else if (s.equals("cms_component_billboard")) {
                    DSBillboardBean dsBillboardBean = GsonUtils.fromJson(string, DSBillboardBean.class);
                    if (dsBillboardBean == null) {
                        return;
                    }
                    initBillboard(properties, dsBillboardBean, sectionBean);
                } else if (s.equals("cms_component_headline")) {
                    DSHeadlineBean dsHeadlineBean = GsonUtils.fromJson(string, DSHeadlineBean.class);
                    if (dsHeadlineBean == null) {
                        return;
                    }
                    initHeadLine(properties, dsHeadlineBean, sectionBean);
                } else if (s.equals("cms_component_hot-sale")) {
                    DSNewHotSaleBean dsNewHotSaleBean = GsonUtils.fromJson(string, DSNewHotSaleBean.class);
                    if (dsNewHotSaleBean == null) {
                        return;
                    }
                    initHotSale(properties, dsNewHotSaleBean, sectionBean);
                } else if (s.equals("cms_component_flash-sale")) {
                    DSFlashSaleBean dsFlashSaleBean = GsonUtils.fromJson(string, DSFlashSaleBean.class);
                    if (dsFlashSaleBean == null) {
                        return;
                    }
                    initFlashSale(key, dsFlashSaleBean, show_num, morelink, linkstyle, sectionBean);
                } else if (s.equals("cms_component_new-arrivals")) {
                    DSNewArrivalsBean dsNewArrivalsBean = GsonUtils.fromJson(string, DSNewArrivalsBean.class);
                    // Properties are required here because initNewArrivals reads the section's
                    // show_num and title.
                    if (dsNewArrivalsBean == null || properties == null) {
                        return;
                    }
                    initNewArrivals(key, dsNewArrivalsBean, sectionBean, morelink, linkstyle);
                } else if (s.equals("cms_component_local-specialty")) {
                    DSLocalSpecialtyBean dsLocalSpecialtyBean = GsonUtils.fromJson(string, DSLocalSpecialtyBean.class);
                    if (dsLocalSpecialtyBean == null) {
                        return;
                    }
                    initLocalSpecialty(key, dsLocalSpecialtyBean, sectionBean);
                } else if (s.equals("cms_component_theme")) {
                    // Theme style "1" builds cover cards and "2" plain cards; any other style
                    // builds nothing.
                    PropertiesBean properties1 = sectionBean.getProperties();
                    if (properties1 == null) {
                        return;
                    }
                    String theme_style = properties1.getTheme_style();
                    if (theme_style == null) {
                        return;
                    }
                    if (theme_style.equals("1")) {
                        DSThemeCoverBean dsThemeCoverBean = GsonUtils.fromJson(string, DSThemeCoverBean.class);
                        if (dsThemeCoverBean == null) {
                            return;
                        }
                        ArrayList<DSThemeCoverBean.DSThemeCoverItemBean> data = dsThemeCoverBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        ArrayList<DSThemeCoverBean.DSThemeCoverItemBean> cardExposures = new ArrayList<DSThemeCoverBean.DSThemeCoverItemBean>();
                        // Keeps only cards that have at least one product, in their original
                        // order.
                        for (DSThemeCoverBean.DSThemeCoverItemBean dsThemeCoverItemBean : data) {
                            if (dsThemeCoverItemBean == null) {
                                continue;
                            }
                            ArrayList<CommonProductGoodsListBean> items = dsThemeCoverItemBean.getItems();
                            if (items == null || items.size() == 0) {
                                continue;
                            }
                            cardExposures.add(dsThemeCoverItemBean);
                        }
                        // Clamped to the usable cards: show_num "5" with 3 usable cards gives 3
                        // cards at positions 0, 1 and 2.
                        int themeCoverShowNum = Converter.stringToInt(properties1.getShow_num());
                        if (themeCoverShowNum > cardExposures.size()) {
                            themeCoverShowNum = cardExposures.size();
                        }
                        for (int index = 0; index < themeCoverShowNum; index++) {
                            // A single card is given position -1 in place of its index.
                            initThemeCover(key, cardExposures.get(index), sectionBean, show_num, themeCoverShowNum > 1 ? index : -1);
                        }
                    } else if (theme_style.equals("2")) {
                        DSThemeCoverBean dsThemeCoverBean = GsonUtils.fromJson(string, DSThemeCoverBean.class);
                        if (dsThemeCoverBean == null) {
                            return;
                        }
                        ArrayList<DSThemeCoverBean.DSThemeCoverItemBean> data = dsThemeCoverBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        ArrayList<DSThemeCoverBean.DSThemeCoverItemBean> cardExposures = new ArrayList<DSThemeCoverBean.DSThemeCoverItemBean>();
                        for (DSThemeCoverBean.DSThemeCoverItemBean dsThemeCoverItemBean : data) {
                            if (dsThemeCoverItemBean == null) {
                                continue;
                            }
                            ArrayList<CommonProductGoodsListBean> items = dsThemeCoverItemBean.getItems();
                            if (items == null || items.size() == 0) {
                                continue;
                            }
                            cardExposures.add(dsThemeCoverItemBean);
                        }
                        int themeCoverShowNum = Converter.stringToInt(properties1.getShow_num());
                        if (themeCoverShowNum > cardExposures.size()) {
                            themeCoverShowNum = cardExposures.size();
                        }
                        for (int i = 0; i < themeCoverShowNum; i++) {
                            // Plain cards use the same filtering, clamping and -1 rule as the
                            // cover cards above.
                            initThemePlain(key, cardExposures.get(i), sectionBean, show_num, themeCoverShowNum > 1 ? i : -1);
                        }
                    }


                } else if (s.equals("cms_component_hot-list")) {
                    // Hot lists reuse the new-arrivals bean and read its now list.
                    DSNewArrivalsBean dsNewArrivalsBean = GsonUtils.fromJson(string, DSNewArrivalsBean.class);
                    if (dsNewArrivalsBean == null) {
                        return;
                    }
                    initHotList(key, dsNewArrivalsBean, show_num, sectionBean);
                } else if (s.equals("cms_component_quick-category")) {
                    DSCategoryBean dsCategoryBean = GsonUtils.fromJson(string, DSCategoryBean.class);
                    if (dsCategoryBean == null) {
                        return;
                    }
                    // A quick-category section with no properties adds nothing, not even its
                    // title.
                    PropertiesBean categoryProperties = sectionBean.getProperties();
                    if (categoryProperties == null) {
                        return;
                    }
                    String title = categoryProperties.getTitle();
                    initQuickCategory(key, dsCategoryBean, title, sectionBean);
                } else if (s.equals("cms_component_brand")) {
                    DSBrandBean dsBrandBean = GsonUtils.fromJson(string, DSBrandBean.class);
                    if (dsBrandBean == null) {
                        return;
                    }
                    // Requires a non-empty now list, while initBrand shows the data list.
                    ArrayList<CommonBrandInfoBean> now = dsBrandBean.getNow();
                    if (now == null || now.size() == 0) {
                        return;
                    }
                    //初始化title
                    if (sectionBean.getProperties() != null && !Validator.isEmpty(sectionBean.getProperties().getTitle()) && !Validator.isEmpty(sectionBean.getProperties().getShow_num()) && Converter.stringToInt(sectionBean.getProperties().getShow_num()) > 0) {
                        adapters.add(new HomeItemSingTitle(mContext, sectionBean.getProperties().getTitle(), "", false).getSingTitleAdapter());
                    }
                    initBrand(key, dsBrandBean, show_num, sectionBean);

                } else if (s.equals("cms_component_nearby-recommend")) {
                    DSNearbyRecommendBean dsNearbyRecommendBean = GsonUtils.fromJson(string, DSNearbyRecommendBean.class);
                    if (dsNearbyRecommendBean == null) {
                        return;
                    }
                    // The nearby helper adds its own adapters to the shared list.
                    initNearbyBar(key, dsNearbyRecommendBean, sectionBean);
                } else if (s.equals("cms_component_item_feed")) {
                    DSNearbyRecommendBean dsRecommandBean = GsonUtils.fromJson(string, DSNearbyRecommendBean.class);
                    if (dsRecommandBean == null) {
                        return;
                    }
                    // Only the request value is stored here; the feed adapters are added after all
                    // sections are parsed.
                    dsRecommandNow = dsRecommandBean.getNow();
                } else if (s.equals("cms_component_hot-post")) {
                    DSHotEssaysBean dsHotEssaysBean = GsonUtils.fromJson(string, DSHotEssaysBean.class);
                    // Properties are required because initHotPost reads the section title.
                    if (dsHotEssaysBean == null || properties == null) {
                        return;
                    }
                    initHotPost(key, dsHotEssaysBean, sectionBean, show_num, morelink, linkstyle);
                } else if (s.equals("cms_component_album")) {
                    PropertiesBean properties1 = sectionBean.getProperties();
                    if (properties1 == null) {
                        return;
                    }
                    String album_style = properties1.getAlbum_style();
                    if (album_style == null) {
                        return;
                    }
                    // Album style "1" builds a single list with its title; any other style builds
                    // one title and card per album, up to the clamped show_num.
                    if (album_style.equals("1")) {
                        DSAlbumBean dsAlbumBean = GsonUtils.fromJson(string, DSAlbumBean.class);
                        if (dsAlbumBean == null) {
                            return;
                        }
                        List<DSAblumListBean> data = dsAlbumBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        String show_num0 = properties1.getShow_num();
                        String title = properties1.getTitle();
                        int byListSize = Converter.stringToInt(show_num0);
                        if (byListSize > data.size()) {
                            byListSize = data.size();
                        }
                        initAlbumList(key, data, title, sectionBean);
                    } else if (!album_style.equals("1")) {
                        DSAlbumBean dsAlbumBean = GsonUtils.fromJson(string, DSAlbumBean.class);
                        if (dsAlbumBean == null) {
                            return;
                        }
                        List<DSAblumListBean> data = dsAlbumBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        String show_num0 = properties1.getShow_num();
                        int byListSize = Converter.stringToInt(show_num0);
                        if (byListSize > data.size()) {
                            byListSize = data.size();
                        }
                        for (int i = 0; i < byListSize; i++) {
                            // With only one card shown, it gets position -1.
                            initCard(key, data.get(i), album_style, sectionBean, byListSize > 1 ? i : -1);
                        }
                    }
                } else if (s.equals("cms_component_item-portrait")) {
                    DSItemPortraitBean dsItemPortraitBean = GsonUtils.fromJson(string, DSItemPortraitBean.class);
                    if (dsItemPortraitBean == null) {
                        return;
                    }
                    List<DSItemPortraitBean.NowBean> data = dsItemPortraitBean.getData();
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    // The portrait component shows only the first entry, at index 0.
                    initRecommendGoodsOne(key, dsItemPortraitBean.getData().get(0), sectionBean, 0);
                } else if (s.equals("cms_component_item")) {
                    PropertiesBean properties1 = sectionBean.getProperties();
                    if (properties1 == null) {

                        return;
                    }
                    DSItemPortraitBean dsItemPortraitBean = GsonUtils.fromJson(string, DSItemPortraitBean.class);
                    if (dsItemPortraitBean == null) {
                        return;
                    }
                    List<DSItemPortraitBean.NowBean> data = dsItemPortraitBean.getData();
                    if (data == null || data.size() == 0) {

                        return;
                    }
                    // The title is added before item_style is checked, so an unknown or missing
                    // style leaves the title with no goods below it.
                    if (!Validator.isEmpty(sectionBean.getProperties().getTitle())) {
                        adapters.add(new HomeItemSingTitle(mContext, sectionBean.getProperties().getTitle(), "", false).getSingTitleAdapter());
                    }

                    String item_style = properties1.getItem_style();
                    if (item_style == null) {
                        return;
                    }
                    // Styles "1" and "2" use the first goods layout, "3" the second and "4" the
                    // third; each shows up to the clamped show_num entries, skipping nulls while
                    // keeping their index.
                    if (item_style.equals("1") || item_style.equals("2")) {
                        int itemsShowNum = Converter.stringToInt(properties1.getShow_num());
                        if (itemsShowNum > data.size()) {
                            itemsShowNum = data.size();
                        }
                        for (int i = 0; i < itemsShowNum; i++) {
                            DSItemPortraitBean.NowBean comodityExposureData = data.get(i);
                            if (comodityExposureData != null) {
                                initRecommendGoodsOne(key, comodityExposureData, sectionBean, i);
                            }
                        }
                    } else if (item_style.equals("3")) {
                        int itemsShowNum = Converter.stringToInt(properties1.getShow_num());
                        if (itemsShowNum > data.size()) {
                            itemsShowNum = data.size();
                        }
                        for (int i = 0; i < itemsShowNum; i++) {
                            DSItemPortraitBean.NowBean comodityExposureData = data.get(i);
                            if (comodityExposureData != null) {
                                initRecommendGoodsTwo(key, comodityExposureData, sectionBean, i);
                            }
                        }
                    } else if (item_style.equals("4")) {
                        int itemsShowNum = Converter.stringToInt(properties1.getShow_num());
                        if (itemsShowNum > data.size()) {
                            itemsShowNum = data.size();
                        }
                        for (int i = 0; i < itemsShowNum; i++) {
                            DSItemPortraitBean.NowBean comodityExposureData = data.get(i);
                            if (comodityExposureData != null) {
                                initRecommendGoodsThree(key, comodityExposureData, sectionBean, i);
                            }
                        }
                    }
                } else if (s.equals("cms_component_items")) {
                    DSItemListCnBean dsItemListCnBean = GsonUtils.fromJson(string, DSItemListCnBean.class);
                    if (dsItemListCnBean == null) {
                        return;
                    }
                    // Without properties the title is empty, so no title row is added.
                    initRecommendGoods(key, dsItemListCnBean, show_num, properties != null ? properties.getTitle() : "", sectionBean);
                }


            }
        }
    }

    /**
     * Acts only on the root page, judged by link_main, and posts on the default greenrobot
     * EventBus, while the other events here go through Y.Bus.
     */
    private void initBottomBar(DSBottomBean dsBottomBean) {
        if (link_main.equals("/")) {
            MainActivityUpdateEvent mainActivityUpdateEvent = new MainActivityUpdateEvent("update_bottom_bar");
            mainActivityUpdateEvent.setBottomInfo(dsBottomBean);
            mainActivityUpdateEvent.setMainIsNull(true);
            EventBus.getDefault().post(mainActivityUpdateEvent);
        }
    }

    /**
     * time is in seconds and is compared in milliseconds; before it passes, the now value is
     * shown, otherwise next, and an empty choice adds nothing. Only a helper that was built is
     * registered for user tags.
     */
    private void initHotSale(PropertiesBean properties, final DSNewHotSaleBean dsNewHotSaleBean, SectionBean sectionBean) {
        HomeItemNewHotSale homeItemNewHotSale;
        String now = dsNewHotSaleBean.getNow();
        String next = dsNewHotSaleBean.getNext();
        if (dsNewHotSaleBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (Validator.stringIsEmpty(now)) {
                return;
            }
            homeItemNewHotSale = new HomeItemNewHotSale(mContext, this, now);
            adapters.add(homeItemNewHotSale.getNewHotSaleAdapter(properties, sectionBean));
        } else {
            if (Validator.stringIsEmpty(next)) {
                return;
            }
            homeItemNewHotSale = new HomeItemNewHotSale(mContext, this, next);
            adapters.add(homeItemNewHotSale.getNewHotSaleAdapter(properties, sectionBean));
        }
        homeItemNewHotSales.add(homeItemNewHotSale);
    }

    /**
     * Stores the goods list in the field that exposure tracking reads, then adds an optional title
     * and the commodity adapter, which also gets the page path.
     */
    private void initRecommendGoods(String key, DSItemListCnBean dsItemListCnBean, String show_num, String title, SectionBean sectionBean) {
        homeItemRecommandDataLists = dsItemListCnBean.getNow();
        if (homeItemRecommandDataLists == null) {
            return;
        }
        if (homeItemRecommandDataLists.size() <= 0) {
            return;
        }
        if (!Validator.isEmpty(title)) {
            adapters.add(new HomeItemSingTitle(mContext, title, "", false).getSingTitleAdapter());
        }

        homeItemRecommendCommodity = new HomeItemRecommendCommodity(mContext, homeItemRecommandDataLists, width, show_num);

        if (homeItemRecommendCommodity != null) {
            adapters.add(homeItemRecommendCommodity.getRecommendCommodityAdapter(sectionBean, link_url));
        }

    }

    /**
     * Adds one goods row in the first layout; index is the entry's position in the section data.
     */
    private void initRecommendGoodsOne(String key, DSItemPortraitBean.NowBean nowBean, SectionBean sectionBean, int index) {
        adapters.add(new HomeItemRecommendGoods(mContext, nowBean).getRecommendGoodsOneAdapter(sectionBean, index));
    }

    /**
     * Same as the first layout but using the second goods layout.
     */
    private void initRecommendGoodsTwo(String key, DSItemPortraitBean.NowBean nowBean, SectionBean sectionBean, int index) {
        adapters.add(new HomeItemRecommendGoods(mContext, nowBean).getRecommendGoodsTwoAdapter(sectionBean, index));
    }


    /**
     * Same as the first layout but using the third goods layout.
     */
    private void initRecommendGoodsThree(String key, DSItemPortraitBean.NowBean nowBean, SectionBean sectionBean, int index) {
        adapters.add(new HomeItemRecommendGoods(mContext, nowBean).getRecommendGoodsThreeAdapter(sectionBean, index));
    }

    /**
     * Skips albums without products; otherwise adds a title row showing the album name and its
     * goods and bought counts, then the card itself.
     */
    private void initCard(String key, DSAblumListBean dsAblumListBean, String album_style, SectionBean sectionBean, int position) {
        List<DSAblumListBean.ProductListBean> productList = dsAblumListBean.getProductList();
        if (productList == null || productList.size() == 0) {
            return;
        }
        HomeItemCard homeItemCard = new HomeItemCard(mContext, dsAblumListBean, width, album_style);
        adapters.add(homeItemCard.getCardTitle(sectionBean, dsAblumListBean.getAlbums_name(), mContext.getResources().getString(R.string.Home_album_card_num, "" + dsAblumListBean.getGoods_count_info(), "" + dsAblumListBean.getBought_count_info())));
        adapters.add(homeItemCard.getCardAdapter(sectionBean, position));
    }

    /**
     * The title row is added even when the title is empty.
     */
    private void initAlbumList(String key, List<DSAblumListBean> data, String title, SectionBean sectionBean) {
        adapters.add(new HomeItemSingTitle(mContext, title, "", false).getSingTitleAdapter());
        adapters.add(new HomeItemCard(mContext, data, width).getAlbumListAdapter(sectionBean));
    }

    /**
     * Shows now before the section time passes and next afterwards; the chosen list must be
     * non-empty, and the section must have properties for the title.
     */
    private void initHotPost(String key, DSHotEssaysBean dsHotEssaysBean, SectionBean sectionBean, String show_num, String morelink, int linkstyle) {
        ArrayList<DSHotEssaysBean.DSHotEssaysItemBean> now = dsHotEssaysBean.getNow();
        ArrayList<DSHotEssaysBean.DSHotEssaysItemBean> next = dsHotEssaysBean.getNext();
        if (dsHotEssaysBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }
            HomeItemHotPost homeItemHotPost = new HomeItemHotPost(mContext, now, show_num, morelink, linkstyle);
            adapters.add(homeItemHotPost.getTitle(sectionBean.getProperties().getTitle()));
            adapters.add(homeItemHotPost.getHotPostAdapter(sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            HomeItemHotPost homeItemHotPost = new HomeItemHotPost(mContext, next, show_num, morelink, linkstyle);
            adapters.add(homeItemHotPost.getTitle(sectionBean.getProperties().getTitle()));
            adapters.add(homeItemHotPost.getHotPostAdapter(sectionBean));
        }

    }


    /**
     * The helper receives the shared adapters list and whether the fragment is resumed; no
     * reference to it is kept.
     */
    private void initNearbyBar(String key, DSNearbyRecommendBean dsNearbyRecommendBean, SectionBean sectionBean) {
        new HomeItemNearBy(getActivity(), adapters, dsNearbyRecommendBean, sectionBean, isResumed());
    }

    /**
     * Skips brands with no data; show_num is passed on to the brand helper.
     */
    private void initBrand(String key, DSBrandBean dsBrandBean, String numshow, SectionBean sectionBean) {
        ArrayList<CommonBrandInfoBean> brandBeanData = dsBrandBean.getData();
        if (brandBeanData == null || brandBeanData.size() == 0) {
            return;
        }
        adapters.add(new HomeItemBrand(mContext, brandBeanData, numshow).getBrandAdapter(sectionBean));
    }

    /**
     * The title is added before the lists are checked, so a title can appear with no categories
     * below it.
     */
    private void initQuickCategory(String key, DSCategoryBean dsCategoryBean, String title, SectionBean sectionBean) {
        if (!Validator.isEmpty(title)) {
            //快速分类title
            adapters.add(new HomeItemQuickCategory(mContext).getTitle(title, link_url, sectionBean));
        }
        ArrayList<DSCategoryBean.DSCategoryItemBean> now = dsCategoryBean.getNow();
        ArrayList<DSCategoryBean.DSCategoryItemBean> next = dsCategoryBean.getNext();

        if (dsCategoryBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }

            adapters.add(new HomeItemQuickCategory(mContext, now).getQuickCategoryAdapter(sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            adapters.add(new HomeItemQuickCategory(mContext, next).getQuickCategoryAdapter(sectionBean));
        }
    }

    /**
     * Before the section time passes the now links are shown, afterwards next; an empty choice
     * adds nothing.
     */
    private void initLocalSpecialty(String key, DSLocalSpecialtyBean dsLocalSpecialtyBean, SectionBean sectionBean) {
        ArrayList<CommonLinkBean> now = dsLocalSpecialtyBean.getNow();
        ArrayList<CommonLinkBean> next = dsLocalSpecialtyBean.getNext();
        if (dsLocalSpecialtyBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }
            adapters.add(new HomeItemLocalSpecialty(mContext, now).getLocalSpecialtyAdapter(sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            adapters.add(new HomeItemLocalSpecialty(mContext, next).getLocalSpecialtyAdapter(sectionBean));
        }
    }

    /**
     * Splits goods into in-stock and out-of-stock, skips the section when none are in stock, then
     * tops up with out-of-stock goods until there are 3. With 1 in stock and 4 out, 2 are added
     * for a total of 3; with 5 in stock none are added.
     */
    private void initNewArrivals(String key, DSNewArrivalsBean dsNewArrivalsBean, SectionBean sectionBean, String morelink, int linkstyle) {
        ArrayList<CommonProductGoodsListBean> newArrivalsList = dsNewArrivalsBean.getData();
        if (newArrivalsList == null) {
            return;
        }
        ArrayList<CommonProductGoodsListBean> availableList = new ArrayList<>();
        ArrayList<CommonProductGoodsListBean> unAvailableList = new ArrayList<>();
        for (int i = 0; i < newArrivalsList.size(); i++) {
            CommonProductGoodsListBean commonGoodsBean = newArrivalsList.get(i);
            if (commonGoodsBean == null) {
                continue;
            }
            if (commonGoodsBean.getavailable_qty()) {
                availableList.add(commonGoodsBean);
            } else {
                unAvailableList.add(commonGoodsBean);
            }
        }
        if (availableList.size() <= 0) {
            return;
        }
        for (int i = 0; i < unAvailableList.size(); i++) {
            if (3 - availableList.size() > 0) {
                availableList.add(unAvailableList.get(i));
            }
        }

        // Properties are known to be non-null here because getEachItem checks them first.
        HomeItemNewArrivals homeItemNewArrivals = new HomeItemNewArrivals(mContext, availableList, link_url, sectionBean.getProperties().getShow_num(), morelink, linkstyle);
        adapters.add(homeItemNewArrivals.getTitle(sectionBean.getProperties().getTitle(), sectionBean.getComponent_config_id(), sectionBean));
        adapters.add(homeItemNewArrivals.getNewArrivalsAdapter(sectionBean));
    }

    /**
     * The title row uses the first item's title when it is non-empty.
     */
    private void initHotList(String key, DSNewArrivalsBean dsNewArrivalsBean, String show_num, SectionBean sectionBean) {
        ArrayList<CommonProductGoodsListBean> newArrivalsList = dsNewArrivalsBean.getNow();

        if (newArrivalsList == null || newArrivalsList.size() == 0) {
            return;
        }
        if (!Validator.isEmpty(newArrivalsList.get(0).getTitle())) {
            adapters.add(new HomeItemSingTitle(mContext, newArrivalsList.get(0).getTitle(), "", false).getSingTitleAdapter());
        }
        adapters.add(new HomeItemHotSale(mContext, newArrivalsList, show_num).getHotSaleAdapter(sectionBean));
    }

    /**
     * Adds one cover card for a theme that has products; position is -1 for a single card.
     */
    private void initThemeCover(String key, DSThemeCoverBean.DSThemeCoverItemBean dsThemeCoverItemBean, SectionBean sectionBean, String show_num, int position) {
        if (dsThemeCoverItemBean == null) {
            return;
        }
        ArrayList<CommonProductGoodsListBean> themeProductList = dsThemeCoverItemBean.getItems();
        if (themeProductList == null) {
            return;
        }
        if (themeProductList.size() == 0) {
            return;
        }

        adapters.add(new HomeItemTheme(mContext, dsThemeCoverItemBean, sectionBean, themeProductList, show_num).getThemeCoverAdapter(position));
    }

    /**
     * Adds a title row when the theme has a title, then the plain card; string concatenation turns
     * a null link into the text "null".
     */
    private void initThemePlain(String key, DSThemeCoverBean.DSThemeCoverItemBean dsThemeCoverItemBean, SectionBean sectionBean, String show_num, int position) {
        if (dsThemeCoverItemBean == null) {
            return;
        }
        ArrayList<CommonProductGoodsListBean> themeProductList = dsThemeCoverItemBean.getItems();
        if (themeProductList == null || themeProductList.size() == 0) {
            return;
        }

        if (!Validator.isEmpty(dsThemeCoverItemBean.getTheme_title())) {
            //plain 头数据
            adapters.add(new HomeItemTheme(mContext).getTitleAdapter(dsThemeCoverItemBean.getTheme_title(), dsThemeCoverItemBean.getThemeLink() + "", sectionBean.getComponent_config_id()));
        }
        adapters.add(new HomeItemTheme(mContext, dsThemeCoverItemBean, sectionBean, themeProductList, show_num).getThemePlainAdapter(position));

    }

    /**
     * Before the section time passes the now headlines are shown, afterwards next; an empty choice
     * adds nothing.
     */
    private void initHeadLine(PropertiesBean properties, DSHeadlineBean dsHeadlineBean, SectionBean sectionBean) {
        ArrayList<DSHeadlineBean.DSHeadlineItemBean> now = dsHeadlineBean.getNow();
        ArrayList<DSHeadlineBean.DSHeadlineItemBean> next = dsHeadlineBean.getNext();
        if (dsHeadlineBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }
            adapters.add(new HomeItemHeadLine(mContext, now).getHeadLineAdapter(properties, sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            adapters.add(new HomeItemHeadLine(mContext, next).getHeadLineAdapter(properties, sectionBean));
        }
    }

    /**
     * A missing now list becomes an empty one, so the active period with no items adds nothing.
     * Once items are present, the page path is stripped of slashes and combined with a locale
     * prefix into link_key for the helper.
     */
    private void initFlashSale(final String key, DSFlashSaleBean dsFlashSaleBean, final String show_num, String morelink, int linkstyle, SectionBean sectionBean) {
        ArrayList<DSFlashSaleBean.DSFlashSaleItemBean> now = dsFlashSaleBean.getNow();
        ArrayList<DSFlashSaleBean.DSFlashSaleItemBean> next = dsFlashSaleBean.getNext();
        ArrayList<DSFlashSaleBean.DSFlashSaleItemBean> removeList = new ArrayList<DSFlashSaleBean.DSFlashSaleItemBean>();
        if (now == null || now.size() <= 0) {
            now = removeList;
        }
        // Before the section time, given in seconds, now is used; otherwise next.
        ArrayList<DSFlashSaleBean.DSFlashSaleItemBean> flashSaleList = System.currentTimeMillis() < dsFlashSaleBean.getTime() * 1000L ? now : next;
        if (flashSaleList == null || flashSaleList.size() <= 0) {
            return;
        } else {
            String prefix = "cyteno_mobile_cn_";
            // This rewrites the shared link_url field, not a local copy.
            link_url = link_url.replaceAll("/", "");
            if (Validator.isAppEnglishLocale()) {
                // On an English-language app, "cn" in the prefix becomes "en", giving
                // "cyteno_mobile_en_".
                prefix = prefix.replaceAll("cn", "en");
            }

            // An empty path maps to "index". For example, the root page gives
            // "cyteno_mobile_cn_index", and "/abc" gives "cyteno_mobile_cn_abc".
            link_key = prefix + (Validator.stringIsEmpty(link_url) ? "index" : link_url);

            // The helper receives the data key of the section as well as the derived link_key.
            HomeItemFlashSale homeItemFlashSale = new HomeItemFlashSale(mContext, flashSaleList, this, show_num, link_key, key, morelink, linkstyle);
            BaseDelegateAdapter flashSaleAdapter = homeItemFlashSale.getFlashSaleAdapter(sectionBean);
            adapters.add(flashSaleAdapter);
        }


    }

    /**
     * The helper and its adapter are built and registered for tags before any data check, but the
     * adapter is added only when an item is live. The v1 list for the current period is scanned
     * for the first item whose start and end times, in seconds, bracket the present strictly; for
     * start 100 and end 200 that is between 100000 and 200000 ms.
     */
    private void initBillboard(PropertiesBean properties, DSBillboardBean dsBillboardBean, SectionBean sectionBean) {
        ArrayList<DSBillboardBean.DSBillboardItemBean> now = dsBillboardBean.getNow();
        ArrayList<DSBillboardBean.DSBillboardItemBean> next = dsBillboardBean.getNext();
        ArrayList<DSBillboardBean.DSBillboardItemBean> now_v1 = dsBillboardBean.getNow_v1();
        ArrayList<DSBillboardBean.DSBillboardItemBean> next_v1 = dsBillboardBean.getNext_v1();
        long endTimeStamp = dsBillboardBean.getTime() * 1000L;
        HomeItemBillBoard homeItemBillBoard = new HomeItemBillBoard(mContext, this);
        BaseDelegateAdapter billBoardAdapter = homeItemBillBoard.getBillBoardAdapter(properties, sectionBean);
        homeItemBillBoards.add(homeItemBillBoard);
        if (endTimeStamp > System.currentTimeMillis()) {
            if (now_v1 == null) {
                return;
            }
            for (DSBillboardBean.DSBillboardItemBean dsBillboardItemBean : now_v1) {
                long startTime = dsBillboardItemBean.getStart_time() * 1000L;
                long endTime = dsBillboardItemBean.getEnd_time() * 1000L;
                long tempStamp = System.currentTimeMillis();
                if (tempStamp > startTime && tempStamp < endTime) {
                    homeItemBillBoard.setData(dsBillboardItemBean);
                    adapters.add(billBoardAdapter);
                    break;
                }
            }
        } else {
            //下一期数据
            if (next_v1 == null) {
                return;
            }
            for (DSBillboardBean.DSBillboardItemBean dsBillboardItemBean : next_v1) {
                long startTime = dsBillboardItemBean.getStart_time() * 1000L;
                long endTime = dsBillboardItemBean.getEnd_time() * 1000L;
                long tempStamp = System.currentTimeMillis();
                if (tempStamp > startTime && tempStamp < endTime) {
                    homeItemBillBoard.setData(dsBillboardItemBean);
                    adapters.add(billBoardAdapter);
                    break;
                }
            }
        }


    }

    /**
     * Before the section time passes the now slides are shown, afterwards next; the banner also
     * gets the page path.
     */
    @NonNull
    private void initBanner(PropertiesBean properties, DSComponentSlideBean dsComponentSlideBean, SectionBean sectionBean) {
        ArrayList<DSComponentSlideBean.DSComponentSlideItemBean> now = dsComponentSlideBean.getNow();
        ArrayList<DSComponentSlideBean.DSComponentSlideItemBean> next = dsComponentSlideBean.getNext();
        if (dsComponentSlideBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }
            adapters.add(new HomeItemBanner(mContext, now, link_url).getBannerAdapter(properties, sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            adapters.add(new HomeItemBanner(mContext, next, link_url).getBannerAdapter(properties, sectionBean));
        }
    }

    /**
     * Before the section time passes the now shortcuts are shown, afterwards next; an empty choice
     * adds nothing.
     */
    private void initShortCut(PropertiesBean properties, DSShortcutBean dsShortcutBean, SectionBean sectionBean) {
        ArrayList<DSShortcutBean.DSShortcutItemBean> now = dsShortcutBean.getNow();
        ArrayList<DSShortcutBean.DSShortcutItemBean> next = dsShortcutBean.getNext();
        if (dsShortcutBean.getTime() * 1000L > System.currentTimeMillis()) {
            if (now == null || now.size() == 0) {
                return;
            }
            adapters.add(new HomeItemShortCut(mContext, now).getShortCutAdapter(properties, sectionBean));
        } else {
            if (next == null || next.size() == 0) {
                return;
            }
            adapters.add(new HomeItemShortCut(mContext, next).getShortCutAdapter(properties, sectionBean));
        }
    }

    /**
     * Sends a search_hinit_update event when the section has now data; config id, tab index and
     * component key are attached only on the first tab, and the style only when properties exist.
     */
    private void initSearch(PropertiesBean properties, final DSSearchBean dsSearchBean, SectionBean sectionBean) {
        DSSearchBean.DSSearchItemBean now = dsSearchBean.getNow();
        if (now == null) {
            return;
        }
        String placeholder = now.getPlaceholder();
        SearchHinitEvent searchHinitEvent = new SearchHinitEvent("search_hinit_update");
        if (getNavigationIndenx() == 0) {
            searchHinitEvent.setConfigId(sectionBean.getComponent_config_id());
            searchHinitEvent.setNavigationIndenx(getNavigationIndenx());
            searchHinitEvent.setConfigName(sectionBean.getComponent_key());
        }
        if (properties != null) {
            searchHinitEvent.setStyle(properties.getStyle());
        }
        Y.Bus.emit(searchHinitEvent);
    }

    /**
     * Sends an indicator_hinit_update event with the config id and tab index; when navigation data
     * is set, its now entry at the current tab index must exist, and its title is attached.
     */
    private void initIndicator(PropertiesBean properties, JsonObject dataObjectsBean, SectionBean sectionBean) {
        //初始化indicator数据，
        SearchHinitEvent searchHinitEvent = new SearchHinitEvent("indicator_hinit_update");
        searchHinitEvent.setConfigId(sectionBean.getComponent_config_id());
        searchHinitEvent.setNavigationIndenx(getNavigationIndenx());
        if (getDs_navigation() != null) {
            searchHinitEvent.setExtraData(getDs_navigation().getNow().get(getNavigationIndenx()).getTitle());
        }
        if (properties != null) {
            searchHinitEvent.setStyle(properties.getStyle());
        }
        Y.Bus.emit(searchHinitEvent);

    }

    /**
     * Each call builds a new layout manager, recycle pool and DelegateAdapter from the current
     * adapters list.
     */
    private void initFragment() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mFragmentHomeItemRecycleview.setLayoutManager(layoutManager);

        //设置回收复用池大小，（如果一个屏幕内相同类型的 View 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mFragmentHomeItemRecycleview.setRecycledViewPool(viewPool);
        // The cap of 30 recycled views applies only to view type 0.
        viewPool.setMaxRecycledViews(0, 30);

        //设置适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        //添加任意数量的自适应实现
        delegateAdapter.addAdapters(adapters);
        // Replacing the adapter shows the rebuilt page in one step.
        mFragmentHomeItemRecycleview.setAdapter(delegateAdapter);
        if (mSwipefreshlayout != null) {
            // Stops the spinner, which covers the cached rebuild path as well.
            mSwipefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Set to true when the page first becomes visible and not reset to false in this class; it
     * gates the bus-driven reloads.
     */
    private boolean isVisible;

    /**
     * Returns the current path, which has no slashes once a flash-sale section has been built.
     */
    public String getLinkUrl() {
        return link_url;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            fetchSavaData();
            SearchHinitEvent searchHinitEvent = new SearchHinitEvent("refresh_placeholder");
            Y.Bus.emit(searchHinitEvent);
            this.isVisible = isVisibleToUser;
        }
    }

    @Subscribe
    public void onMessageEvent(SearchHinitEvent event) {
        String message = event.getMessage();
        if ("nend_new_data".equalsIgnoreCase(message)) {
            if (isVisible) {
                fetchSavaData();
            }
        } else if ("main_tab_refush".equalsIgnoreCase(message)) {
            if (isVisible) {
                mSwipefreshlayout.setRefreshing(true);
                fetchData();
            }
        }
    }

    /**
     * Reads the cached entry and splits it at the separator. When the entry has both parts and was
     * saved less than 60,000 ms ago, the page is rebuilt from the cached JSON; otherwise it is
     * fetched again. Saved at t and read at t + 30,000 uses the cache, at t + 61,000 the network.
     */
    public void fetchSavaData() {
        link_url = this.getArguments().getString("home_item_fragment_data");
        link_main = this.getArguments().getString("home_item_fragment_data");
        String s = Y.Store.load("cms_home_" + link_url, "");
        // An empty entry splits into one part, which sends control to the network fetch below.
        String[] s1 = s.split("homesplite");
        if (s1 != null && s1.length >= 2) {
            long stringToLong = Converter.stringToLong(s1[0]);
            long l = System.currentTimeMillis() - stringToLong;
            if (Validator.stringIsEmpty(s) || l > 1000 * 60) {
                fetchData();
            } else {
                if (mSwipefreshlayout == null) {
                    return;
                }
                mSwipefreshlayout.setRefreshing(false);
                adapters.clear();
                try {
                    // The second part is the full reply JSON written by fetchData.
                    HomeContentBean homeContentBean = GsonUtils.fromJson(s1[1], HomeContentBean.class);
                    fetchHomeData(homeContentBean);
                    fetchUserTags();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            fetchData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeTabBarChangeEvent homeTabBarChangeEvent) {
        if (homeTabBarChangeEvent != null && "select_home_tab".equals(homeTabBarChangeEvent.getMessage())) {
            if (collectRecommandExposure != null) {
                collectRecommandExposure.stopCount();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBind != null) {
            try {
                mBind.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the adapter from the list and wakes threads waiting on the list's monitor; the
     * DelegateAdapter already installed is not rebuilt here.
     */
    public void removeAdapter(BaseDelegateAdapter recommandGoodsTitleAdapter) {
        //删除指定的adapter

        if (adapters.contains(recommandGoodsTitleAdapter))

        {
            adapters.remove(recommandGoodsTitleAdapter);
            synchronized (adapters) {
                adapters.notifyAll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSwipefreshlayout != null) {
            mSwipefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSign(IAuth.Event ev) {
        if (IAuth.EventType.TOKEN_CHANGED == ev.getType() && IAuth.ErrorCause.NONE == ev.getError() && ev.getData() == null) {
            Validator.isLogin();
        }
        if (IAuth.EventType.TOKEN_CHANGED == ev.getType()) {
            fetchUserTags();
        }
    }
}
