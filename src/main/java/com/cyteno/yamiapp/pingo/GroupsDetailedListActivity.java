/*
 * Shows a group-buy landing screen as one vertical list stacked from five single-section adapters:
 * banner, rule summary, hot goods, regular goods and an end footer. On creation it wires the
 * views, then asks for a CMS layout whose struct and data objects are parsed into a banner URL,
 * the rule text and two goods-list URLs. Each goods-list URL is then fetched, and the results land
 * in hotData or itemData, whose section adapters rebuild nested lists when notified.
 * Pull-to-refresh restarts the whole chain from page zero, while scrolling to the end asks for
 * more pages of the regular list only.
 */
package com.cyteno.yamiapp.pingo;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.home.BaseDelegateAdapter;
import com.cyteno.yamiapp.home.bean.HomeContentBean;
import com.cyteno.yamiapp.pingo.model.GroupsDetailedGoodsListEntity;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this ARouter path, so other screens open it by building this route.
 */
@Route(path = "/groups/GroupsDetailedListActivity")
public class GroupsDetailedListActivity extends AFActivity {

    /**
     * Section identifiers, passed as the last argument to each BaseDelegateAdapter; every section
     * gets a distinct value.
     */
    private static final int TITLE_BANNER = 1;
    private static final int TITLE_RULE = 2;
    private static final int TITLE_ITEM = 3;
    private static final int TITLE_HOT = 4;
    private static final int TITLE_BOOTOM = 5;
    /**
     * Share dialog, configured once in initView and shown from the title bar's share button.
     */
    private ShareButtomDialog sbd;
    private ImageView bar_back_action;
    private ImageView iv_title;
    private ImageView bar_share_action;
    private SwipeRefreshLayout swp;
    private RecyclerView rv_groups_detailed_list;
    /**
     * Kept in a field so the close button inside the dialog's own view can dismiss it.
     */
    private BaseBottomDialog ruleDialog;
    /**
     * Filled from the CMS banner control; the banner binding reads it, so it stays null until the
     * CMS response arrives.
     */
    private String bannerUrl;
    /**
     * Rule text and heading from the CMS description control, read by the rule section on each
     * bind.
     */
    private String description;
    private String title;

    /**
     * Goods-list URLs taken from the "now" entry of the CMS data objects; the scroll listener
     * checks them before loading more.
     */
    private String hotgoodsListUrl;
    private String goodsListUrl;
    private BaseDelegateAdapter titleBannerAdapter;
    private BaseDelegateAdapter ruleAdapter;
    private BaseDelegateAdapter hotAdapter;
    private BaseDelegateAdapter itemAdapter;
    private BaseDelegateAdapter bottomAdapter;

    private DelegateAdapter delegateAdapter;

    /**
     * Order of insertion is the on-screen order of the sections, so adding the hot adapter before
     * the item adapter puts hot goods above the regular ones.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Zero-based page of the regular list. Refresh resets it, load-more increments it, and a
     * failed load-more steps it back.
     */
    private int page = 0;
    /**
     * Set only by the scroll listener and cleared by any regular-list (type false) response, so at
     * most one load-more request is in flight.
     */
    private boolean isLoadingMore = false;
    /**
     * These lists are handed by reference to the nested CommonAdapters, so changing them and
     * notifying the section adapter is what refreshes the visible goods.
     */
    private ArrayList<GroupsDetailedGoodsListEntity> itemData = new ArrayList<>();
    private ArrayList<GroupsDetailedGoodsListEntity> hotData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initEvent, whose listeners attach to the views it finds, and
        // before initCmsData, whose parsing calls notifyDataSetChanged on adapters created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_detailed_list);
        initView();
        initEvent();
        initCmsData();
    }

    private void initCmsData() {
        // On failure the spinner is stopped here; on success it stays on until a goods-list
        // response clears it in getGoodsList.
        GroupsDetailedListInteractor.getInstance().getGroupsDetailedListCms(this, new BusinessCallback<HomeContentBean>() {
            @Override
            public void handleFailure(String strHint) {
                if (swp != null) swp.setRefreshing(false);
                AFToastView.showToast(mContext, strHint);
            }

            @Override
            public void handleSuccess(HomeContentBean homeContentBean) {
                getCmsFromJson(homeContentBean);
            }
        });
    }

    /**
     * The struct string describes the layout, with a "sections" object whose values are arrays of
     * controls. The data objects hold the payloads that list controls point to by key. An empty
     * struct only shows a load-failed toast.
     */
    private void getCmsFromJson(HomeContentBean homeContentBean) {
        String structStr = homeContentBean.getStruct();
        if (Validator.stringIsEmpty(structStr)) {
            AFToastView.showToast(mContext, mContext.getResources().getString(R.string.load_failed));
            return;
        }
        JsonElement dataobjects = homeContentBean.getDataobjects();

        try {
            // The Gson element is turned into an org.json object by its string form, so it can be
            // looked up with the same API as the struct.
            JSONObject dataobjectsJsonObject = new JSONObject(dataobjects.toString());
            JSONObject jsonObject = new JSONObject(structStr);
            JSONObject sections = jsonObject.optJSONObject("sections");
            // Section keys are walked in the order GsonUtils returns them, and controls inside
            // each array in array order. Later controls of the same kind overwrite earlier values.
            List<String> sectionKeys = GsonUtils.getAllKeys(sections);
            for (int i = 0; i < sectionKeys.size(); i++) {
                JSONArray sectionArray = sections.optJSONArray(sectionKeys.get(i));
                // A section whose value is not an array is skipped, not treated as an error.
                if (sectionArray != null) {
                    for (int j = 0; j < sectionArray.length(); j++) {
                        getControl(sectionArray.getJSONObject(j), dataobjectsJsonObject);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException from any control ends the whole walk, so controls after the bad one
            // are not applied.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on component_key, and a key matching none of the four branches is ignored.
     * getString and getJSONObject throw JSONException when a field is missing, which the caller
     * catches.
     */
    private void getControl(JSONObject controlJson, JSONObject dataobjects) throws JSONException {
        String componentKey = controlJson.getString("component_key");
        JSONObject controlPropertied = controlJson.getJSONObject("properties");
        if (componentKey.equals("cms_component_pin-banner")) {
            String url = controlPropertied.getString("image_url_mob");
            String url2 = controlPropertied.getString("image_url_pc");
            // The mobile image wins unless empty. For example, "" for mobile and a PC URL present
            // gives the PC URL.
            bannerUrl = Validator.stringIsEmpty(url) ? url2 : url;
            titleBannerAdapter.notifyDataSetChanged();
        } else if (componentKey.equals("cms_component_pin-description")) {
            description = controlPropertied.getString("description");
            title = controlPropertied.getString("title");
            ruleAdapter.notifyDataSetChanged();
        } else if (componentKey.equals("cms_component_pin_hot-items")) {
            JSONObject dataobjectsObj = controlJson.getJSONObject("dataobjects");
            String key = dataobjectsObj.getString("1");
            // optString returns an empty string for an absent key, so a missing payload quietly
            // skips the fetch.
            String arrayObj = dataobjects.optString(key);
            if (Validator.stringIsEmpty(arrayObj)) return;
            JSONObject gShopObj = new JSONObject(arrayObj);
            hotgoodsListUrl = gShopObj.getString("now");
            // true marks the hot list, which getGoodsList replaces in full rather than paging.
            getGoodsList(true, hotgoodsListUrl);
        } else if (componentKey.equals("cms_component_pin-items")) {
            JSONObject dataobjectsObj = controlJson.getJSONObject("dataobjects");
            String key = dataobjectsObj.getString("1");
            String arrayObj = dataobjects.optString(key);
            if (Validator.stringIsEmpty(arrayObj)) return;
            JSONObject gShopObj = new JSONObject(arrayObj);
            goodsListUrl = gShopObj.getString("now");
            // false marks the regular list. The page was already reset by the caller on refresh,
            // so this fetch replaces itemData.
            getGoodsList(false, goodsListUrl);
        }
    }

    private void initEvent() {
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the reload makes the regular list's first response clear
                // itemData instead of appending to it.
                page = 0;
                initCmsData();
            }
        });
        bar_back_action.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bar_share_action.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                sbd.showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rv_groups_detailed_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the visible extent plus the scroll offset reaches the total range,
                // i.e. the list is scrolled down to its end. Only one page request is issued at a
                // time; further callbacks are ignored until it completes.
                if (dy > 0 && !isLoadingMore && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                    // The guard passes if either URL is known, and the request that follows always
                    // targets the regular list with type false.
                    if (!Validator.stringIsEmpty(hotgoodsListUrl) || !Validator.stringIsEmpty(goodsListUrl)) {
                        isLoadingMore = true;
                        // The page is advanced before the request. On failure getGoodsList steps
                        // it back, so the same page is asked for on the next scroll.
                        page++;
                        getGoodsList(false, goodsListUrl);
                    }
                }
            }
        });
    }

    private void initView() {
        bar_back_action = getViewById(R.id.bar_back_action);
        iv_title = getViewById(R.id.iv_title);
        bar_share_action = getViewById(R.id.bar_share_action);
        // The title image follows the app's language setting, English or Chinese.
        iv_title.setImageResource(Validator.isAppEnglishLocale() ? R.mipmap.icon_groups_titlebar_en : R.mipmap.icon_groups_titlebar_cn);
        swp = getViewById(R.id.swp);
        rv_groups_detailed_list = getViewById(R.id.rv_groups_detailed_list);
        VirtualLayoutManager manager = new VirtualLayoutManager(mContext);
        rv_groups_detailed_list.setLayoutManager(manager);
        // A dedicated pool is attached, and view type 0 may keep up to 30 recycled views in it.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        rv_groups_detailed_list.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 30);
        // Created before the section helpers run, then filled in one call with the adapters list
        // those helpers build up.
        delegateAdapter = new DelegateAdapter(manager, true);
        // Call order here fixes the section order on screen.
        initTitleBanner();
        initRuleView();
        initHotView();
        initItemView();
        initBottomLine();
        delegateAdapter.addAdapters(adapters);
        rv_groups_detailed_list.setAdapter(delegateAdapter);
        //分享
        sbd = new ShareButtomDialog(this, 10011);
        // Tags share events for the analytics side; the arguments are passed through as given.
        sbd.setCollectData("pin_main", "item", "ymb-android-pin", "");
        String sitepath = Y.Config.getShareBaseUrl() + "pin";
        // The share link is the share base plus "pin", then a language query of en or cn.
        // AFLocaleHelper.addShareUtm then appends tracking parameters.
        String shareUrl = "?language=" + (Validator.isAppEnglishLocale() ? "en" : "cn");
        String url_full = sitepath + shareUrl;
        url_full = AFLocaleHelper.addShareUtm(url_full, "", "pin");
        sbd.setUrl(url_full);
        sbd.setTitle(mContext.getResources().getString(R.string.groups_share_title));
        sbd.setContent(mContext.getResources().getString(R.string.groups_share_content));
        sbd.setShareContentType(10);
        // The share icon is decoded now from a locale-specific drawable, not when the dialog
        // opens.
        sbd.setIcon(BitmapFactory.decodeResource(mContext.getResources(), Validator.isAppEnglishLocale() ? R.mipmap.pingo_share_logo_en : R.mipmap.pingo_share_logo_zh));
        // Spinner shown for the first load. It is cleared by the CMS failure path or by any
        // goods-list response.
        if (swp != null) swp.setRefreshing(true);
    }

    private void initTitleBanner() {
        titleBannerAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.groups_item_dl_tb, 1, TITLE_BANNER) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                DreamImageView dv_title_banner = holder.getView(R.id.dv_title_banner);
                // Placeholder set before loading, so the app background shows while the banner URL
                // is null or loading.
                dv_title_banner.setPlaceholderImageScaleType(R.drawable.app_bg, 0);
                FrescoUtils.showThumb(dv_title_banner, bannerUrl, 4);
            }
        };
        adapters.add(titleBannerAdapter);
    }

    private void initRuleView() {
        ruleAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.groups_item_dl_rule, 1, TITLE_RULE) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // title and description are null until the CMS description control is parsed; the
                // CMS code notifies this adapter once they are set.
                holder.setText(R.id.tv_rule_title, title);
                holder.setText(R.id.tv_rule_content, description);
                // The listener is set again on every bind. Tapping the rule row opens the rules
                // web dialog.
                holder.setOnClickListener(R.id.rl_pin_rule, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        showPinRuleDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        adapters.add(ruleAdapter);
    }

    private void initItemView() {
        itemAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.groups_item_dl_item, 1, TITLE_ITEM) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // This lookup shadows the title-bar field of the same name and refers only to the
                // section's own header image.
                ImageView iv_title = holder.getView(R.id.iv_title);
                // A holder without a title view is left unbound.
                if (iv_title == null) return;
                iv_title.setImageResource(Validator.isAppEnglishLocale() ? R.mipmap.icon_groups_item_title_en : R.mipmap.icon_groups_item_title_cn);
                // INVISIBLE rather than GONE keeps the header's space while the list is empty.
                iv_title.setVisibility(itemData.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                RecyclerView rv_item = holder.getView(R.id.rv_item);
                // Every bind builds a new layout manager and CommonAdapter over itemData, so a
                // notify rebuilds the nested list from the current contents.
                rv_item.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAdapter<GroupsDetailedGoodsListEntity> goodsAdapter = new CommonAdapter<GroupsDetailedGoodsListEntity>(mContext, R.layout.groups_item_dl_goods, itemData) {
                    @Override
                    protected void convert(ViewHolder holder, final GroupsDetailedGoodsListEntity goodsListEntity, int position) {
                        fillContent(holder, goodsListEntity);
                    }
                };
                rv_item.setAdapter(goodsAdapter);
            }
        };
        adapters.add(itemAdapter);
    }

    private void initHotView() {
        // Same layout and binding as the regular section, but backed by hotData with its own
        // header image.
        hotAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.groups_item_dl_item, 1, TITLE_HOT) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ImageView iv_title = holder.getView(R.id.iv_title);
                if (iv_title == null) return;
                iv_title.setImageResource(Validator.isAppEnglishLocale() ? R.mipmap.icon_groups_hot_title_en : R.mipmap.icon_groups_hot_title_cn);
                iv_title.setVisibility(hotData.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                RecyclerView rv_item = holder.getView(R.id.rv_item);
                rv_item.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAdapter<GroupsDetailedGoodsListEntity> goodsAdapter = new CommonAdapter<GroupsDetailedGoodsListEntity>(mContext, R.layout.groups_item_dl_goods, hotData) {
                    @Override
                    protected void convert(ViewHolder holder, final GroupsDetailedGoodsListEntity goodsListEntity, int position) {
                        fillContent(holder, goodsListEntity);
                    }
                };
                rv_item.setAdapter(goodsAdapter);
            }
        };
        adapters.add(hotAdapter);
    }

    private void initBottomLine() {
        bottomAdapter = new BaseDelegateAdapter(mContext, new LinearLayoutHelper(), R.layout.bottom_layout, 1, TITLE_BOOTOM) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View foot = holder.getView(R.id.ll_post_end);
                if (foot == null) return;
                // The footer is always made visible when the holder has it.
                holder.setVisible(R.id.ll_post_end, true);
            }
        };
        adapters.add(bottomAdapter);
    }

    /**
     * type true fetches the hot list and replaces hotData. type false fetches the regular list,
     * where page 0 replaces itemData and later pages append. For example, two responses of 10
     * items at pages 0 and 1 leave 20 items. The current page is sent for both kinds.
     */
    public void getGoodsList(final boolean type, String url) {
        GroupsDetailedListInteractor.getInstance().getGroupsDetailedGoodsList(type, url, page, this, new BusinessCallback<List<GroupsDetailedGoodsListEntity>>() {
            @Override
            public void handleFailure(String strHint) {
                // Both outcomes clear the refresh spinner, which was turned on in view setup and
                // on swipe. A failed later page steps the page back, so it is asked for again.
                if (!type) isLoadingMore = false;
                if (!type && page > 0) page--;
                swp.setRefreshing(false);
                AFToastView.showToast(mContext, strHint);
            }

            @Override
            public void handleSuccess(List<GroupsDetailedGoodsListEntity> groupsList) {
                // Only regular-list responses release the load-more guard, because only they are
                // started by the scroll listener.
                if (!type) isLoadingMore = false;
                swp.setRefreshing(false);
                if (type) {
                    hotData.clear();
                    hotData.addAll(groupsList);
                    hotAdapter.notifyDataSetChanged();
                } else {
                    if (page == 0) itemData.clear();
                    itemData.addAll(groupsList);
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void showPinRuleDialog() {
        // The dialog is built and shown at once. Its content view is bound through bindView after
        // the layout below is inflated.
        ruleDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        IconFontTextView iv_dialog_close = (IconFontTextView) v.findViewById(R.id.iv_dialog_close);
                        BaseTextView tv_dialog_title = (BaseTextView) v.findViewById(R.id.tv_dialog_title);
                        WebView webview = (WebView) v.findViewById(R.id.webview_dialog_content);
                        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                ruleDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // A plain WebViewClient keeps link loads inside this WebView instead of
                        // handing them to a browser.
                        webview.setWebViewClient(new WebViewClient());
                        webview.setWebChromeClient(new WebChromeClient());
                        webview.getSettings().setJavaScriptEnabled(true);
                        // Cached content is used when present, even if expired, and the network
                        // only otherwise.
                        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                        // The rules page path gets a language query from UiUtils.languageStr.
                        String url = Y.Config.getH5ServicePath() + "/pin/rules/" + "?language=" + (UiUtils.languageStr());
                        Y.Log.i("rule_url" + url);
                        webview.loadUrl(url);
                        // Reports the loaded URL to the analytics helper alongside the actual
                        // load.
                        SensorsDataAutoTrackHelper.loadUrl2(webview, url);
                        tv_dialog_title.setText(mContext.getResources().getString(R.string.ping_rules));
                    }
                }).setLayoutRes(R.layout.dialog_pin_rule)
                .show();
    }

    /**
     * Binds one goods row. Sold-out state (is_oos == 1) drives the badge, the button style and its
     * label together, while seller_id 0 chooses the tv_yami label and any other value chooses
     * tv_shop_from.
     */
    private void fillContent(ViewHolder holder, final GroupsDetailedGoodsListEntity entity) {
        holder.setText(R.id.tv_content, entity.getDes());
        DreamImageView iv_icon = holder.getView(R.id.iv_icon);
        iv_icon.setMyScaleType(3);
        FrescoUtils.showMiddlePic(iv_icon, entity.getImage_url());
        holder.getView(R.id.tv_item_sold_out).setVisibility(entity.getIs_oos() == 1 ? View.VISIBLE : View.GONE);
        BaseTextView tv_people_num = holder.getView(R.id.tv_people_num);
        String ping_string = mContext.getResources().getString(R.string.people_groups);
        // The participant count is turned into a string and inserted into the people_groups
        // format.
        tv_people_num.setText(String.format(ping_string, entity.getLimit_people_count() + ""));
        holder.getView(R.id.tv_new_people).setVisibility(entity.getIs_new_user() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_school).setVisibility(entity.getIs_edu_user() == 1 ? View.VISIBLE : View.GONE);
        BaseTextView tv_yami = holder.getView(R.id.tv_yami);
        BaseTextView tv_shop_from = holder.getView(R.id.tv_shop_from);
        tv_yami.setVisibility(entity.getSeller_id() == 0 ? View.VISIBLE : View.GONE);
        tv_shop_from.setVisibility(entity.getSeller_id() != 0 ? View.VISIBLE : View.GONE);
        // Group price is shown through Converter.keepTwoDecimal; the original price below is
        // formatted into the ping_by_alone string.
        holder.setText(R.id.tv_price, Converter.keepTwoDecimal(entity.getPin_price()));
        BaseTextView tv_old_price = holder.getView(R.id.tv_old_price);
        // setFlags replaces the paint flags with exactly strike-through plus anti-alias on each
        // bind.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String by_alone = mContext.getResources().getString(R.string.ping_by_alone);
        tv_old_price.setText(String.format(by_alone, entity.getOriginPrice()));
        BaseTextView tv_open_groups = holder.getView(R.id.tv_open_groups);
        // Sold-out rows get the outlined background, group-colored text and the "see" label.
        // Others get the filled background, white text and the join-now label.
        tv_open_groups.setBackground(UiUtils.getDrawable(entity.getIs_oos() == 1 ? R.drawable.shape_groups_open5_lin_bg : R.drawable.shape_groups_open5_bg));
        tv_open_groups.setTextColor(UiUtils.getColor(entity.getIs_oos() == 1 ? R.color.groups_open : R.color.white));
        tv_open_groups.setText(mContext.getResources().getString(entity.getIs_oos() == 1 ? R.string.see : R.string.immediately_regiment));
        tv_open_groups.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Opens the goods route in pin mode with the pin id narrowed to int; the image
                // click below opens the same route.
                ARouter.getInstance()
                        .build("/cn/goods.php")
                        .withBoolean("isEgift", false)
                        .withBoolean("is_pin", true)
                        .withInt("pin_id", (int) entity.getPin_id())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final CountdownView CountdownView = holder.getView(R.id.tv_detail_promo_countdownview);
        final BaseTextView tv_count_down_day = holder.getView(R.id.tv_count_down_day);
        // end_time is in seconds, so it is scaled to milliseconds before the current time is
        // subtracted. A deadline 90 seconds away gives about 90000.
        long remainingTime = entity.getEnd_time() * 1000L - System.currentTimeMillis();
        if (remainingTime > 0) {
            CountdownView.start(remainingTime);
        } else {
            CountdownView.stop();
            CountdownView.allShowZero();
        }
        // Keeps the day label in step with the running countdown, using the view's own day field
        // rather than the initial calculation.
        CountdownView.setOnCountdownIntervalListener(60, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                int day = cv.getDay();
                if (day > 0) {
                    tv_count_down_day.setText(mContext.getResources().getString(R.string.remaining_time) + " " + day + " " + mContext.getResources().getString(R.string.day));
                } else {
                    tv_count_down_day.setText(mContext.getResources().getString(R.string.remaining_time));
                }
            }
        });
        // Integer division by 86400000 milliseconds per day. 2.5 days remaining gives 2, and
        // anything under one day, or a negative value, shows the label without a day count.
        int r_day = (int) (remainingTime / (1000 * 60 * 60 * 24));
        if (r_day > 0) {
            tv_count_down_day.setText(mContext.getResources().getString(R.string.remaining_time) + " " + r_day + " " + mContext.getResources().getString(R.string.day));
        } else {
            tv_count_down_day.setText(mContext.getResources().getString(R.string.remaining_time));
        }
        // Tapping the image opens the same pin goods page as the button.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/cn/goods.php")
                        .withBoolean("isEgift", false)
                        .withBoolean("is_pin", true)
                        .withInt("pin_id", (int) entity.getPin_id())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs the pin pre-checkout check, then opens checkout in pin mode for this entity. The
     * Boolean result is not read, since reaching handleSuccess is enough to navigate.
     */
    private void goCheckOut(final GroupsDetailedGoodsListEntity entity) {
        ProductInteractor.getInstance().pinCheckBeforCheckOut(this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String strHint) {
                // On failure only a toast is shown, and no navigation happens.
                AFToastView.make(false, strHint);
            }

            @Override
            public void handleSuccess(Boolean bool) {
                ARouter.getInstance()
                        .build("/order/checkout")
                        .withBoolean("isEgift", false)
                        .withBoolean("isPinGo", true)
                        .withInt("pinId", (int) entity.getPin_id())
                        .navigation();
            }
        });
    }
}
