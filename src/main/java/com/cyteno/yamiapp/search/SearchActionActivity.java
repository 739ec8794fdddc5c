/*
 * Drives a search entry screen made of an input box, tag clouds for recent searches, hot searches
 * and hot categories, and a suggestion list that replaces the tag area while the box holds text.
 * onCreate binds the views and lets ARouter fill the intent-supplied fields. initData then wires
 * the suggestion adapter, and fetchData starts three independent SearchInteractor requests whose
 * callbacks each build a MyFlowLayout of tags or hide their section. The keyboard search action,
 * tag and suggestion clicks, and scanned non-URL codes all lead to doSearch, which opens the
 * results route or an aim URL and then finishes this activity. The scan icon runs through
 * shipToScan, the permission callback and onActivityResult.
 */
package com.cyteno.yamiapp.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.MyFlowLayout;
import com.cyteno.yamiapp.search.model.SearchRankItem;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zxing.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/search/CheckOutErrorItemActivity")
public class SearchActionActivity extends AFActivity {


    /**
     * Set to this in onCreate; used as the Context for views built inside callbacks and as the
     * Activity for permission calls.
     */
    private SearchActionActivity mActivity;

    @BindView(R.id.et_search_head_input)
    ClearEditText mEtSearchHeadInput;
    @BindView(R.id.tv_search_head_cancel)
    BaseTextView mTvSearchHeadCancel;
    @BindView(R.id.ll_search_head)
    AutoLinearLayout mLlSearchHead;
    @BindView(R.id.ll_search_history_search)
    AutoLinearLayout mLlSearchHistorySearch;
    @BindView(R.id.iv_clear_recent_search_action)
    ImageView mIvClearRecentSearchAction;
    @BindView(R.id.ll_search_hot_category)
    AutoLinearLayout mLlSearchHotCategory;
    @BindView(R.id.ll_search_hot_search)
    AutoLinearLayout mLlSearchHotSearch;
    @BindView(R.id.ll_search_info)
    AutoLinearLayout mLlSearchInfo;
    @BindView(R.id.recyclerview_suggest)
    RecyclerView mRecyclerviewSuggest;
    /**
     * Created in onCreate before initData, because the suggestion adapter is built over the list
     * returned by getSuggesData.
     */
    private SearchInteractor searchInteractor;

    private CommonAdapter<String> suggestAdapter;
    /**
     * Set to this activity in onCreate and passed to every interactor request; the assignment
     * compiles only because a superclass is a LifecycleProvider.
     */
    private LifecycleProvider lifecycleProvider;

    /**
     * Prefilled into the box on open unless it is empty or equals "Search" or "搜索" ignoring case;
     * also the keyword passed to doSearch by an empty-box keyboard search.
     */
    @Autowired(name = "search_hint")
    public String searchHint;

    /**
     * When non-empty, every non-empty search opens the results route with caller 4 and this coupon
     * id.
     */
    @Autowired(name = "couponId")
    public String couponId;

    /**
     * When set, a search with an empty box and no keyword opens this route instead of the results
     * page.
     */
    @Autowired(name = "search_rank_aim_url")
    public String rankAimUrl;

    /**
     * Shown as the input hint, and used as the keyword of an empty search when rankAimUrl is
     * empty.
     */
    @Autowired(name = "search_rank_content")
    public String rankContent;

    /**
     * Passed to collectSearchSubmit; an empty-box keyboard search overwrites it with this screen's
     * track name.
     */
    @Autowired(name = "search_scene")
    public String search_scene;


    /**
     * Request codes tie the scanner result and the camera permission answer back to
     * onActivityResult and onRequestPermissionsResult.
     */
    private static final int TOOLBAR_SCAN_REQUEST = 1;
    private static final int PERMISSIONS_REQUEST_FOR_SCAN = 2;
    /**
     * Read from the "showIcon" extra in onCreate; when true an empty box shows the scan icon in
     * the clear-icon slot, and tapping it opens the scanner.
     */
    private Boolean showIcon = false;

    /**
     * Records a submitted search with SensorsDataUtils. If the aim URL is recognised as an
     * activity link, its content type is derived from that URL; otherwise the keyword becomes the
     * content and the content type is cleared. collectSearchSubmit then runs with the keyword and
     * search_scene on both paths.
     */
    private void addSensorData(String rankContent, String app_aim_url) {
        //剥离这个埋点
        if (SensorsDataUtils.getInstance(mContext).isActivity(app_aim_url)) {
            SensorsDataUtils.getInstance(mContext).refactContentType(app_aim_url);
        } else {
            SensorsDataUtils.getInstance(mContext).setContent(rankContent);
            SensorsDataUtils.getInstance(mContext).setContent_type("");
        }

        //获取是否有排序功能
        int sort = searchInteractor.getSort_by();
        String sort_by = (String) Converter.URLRequest(app_aim_url).get("sort_by");

        // sort_type stays 0 unless sort_by is non-empty and Validator accepts it as a number, e.g.
        // a URL with sort_by=2 gives 2.
        Integer sort_type = 0;
        if (!Validator.stringIsEmpty(sort_by)) {
            if (Validator.isNumber(sort_by)) {
                sort_type = Integer.parseInt(sort_by);
            }
        }



        SensorsDataUtils.getInstance(mContext).collectSearchSubmit(rankContent, search_scene);

    }



    /**
     * Fills the layout with one rounded tag per item for the hot-category section in non-English
     * locales. A null list leaves the layout untouched; otherwise old children are removed first.
     * Each tag shows its title but searches with its media content.
     */
    private void buildSearchCatgoryView(final ArrayList<SearchRankItem> rankList, MyFlowLayout layout) {
        // 18dp vertical and 14dp horizontal padding, larger than the 6dp and 10dp used by
        // buildSearchView.
        int heavtical = UiUtils.dp2px(18);
        int baseHeavtical = UiUtils.dp2px(14);

        if (rankList != null) {
            layout.removeAllViews();
            for (int i = 0; i < rankList.size(); i++) {
                BaseTextView two = new BaseTextView(mActivity);
                final String item = rankList.get(i).getMedia_content();
                two.setText(rankList.get(i).getTitle());
                two.setMaxLines(1);
                two.setEllipsize(TextUtils.TruncateAt.END);
                two.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                two.setBackgroundResource(R.drawable.shape_circle_light_grey);
                two.setGravity(Gravity.CENTER);
                two.setPadding(baseHeavtical, heavtical, baseHeavtical, heavtical);
                two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Captured so the listener can report a 1-based position, e.g. the third tag is
                // tracked as 3.
                final int index = i;
                two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        /**
                         * if rankItem has url,we should ship to the url
                         */
                        updateOrigin(index + 1, "hot_categories", rankList.get(index).getMedia_content(), rankList.get(index).getTitle());
                        // Unlike the tags from buildSearchView, this listener sends no hotwords
                        // map event and always tracks the origin as hot_categories.
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "hot_categories", index + 1, rankList.get(index).getMedia_content());
                        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click","click_note", "search_recommendition");
                        // Items without an aim URL run a keyword search; items with one navigate
                        // straight to that route, and this screen stays open because only doSearch
                        // calls finish.
                        if (Validator.isEmpty(rankList.get(index).getApp_aim_url())) {
                            doSearch(item);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        } else {
                            UiUtils.hideSoftInput(mContext, mEtSearchHeadInput);
                            ARouter.getInstance().build(ArouterUtils.getFormalUri(rankList.get(index).getApp_aim_url())).navigation();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
                });
                layout.addView(two);
            }
        }
    }

    /**
     * Builds the tag cloud for history, hot search, or hot category in the English locale. History
     * keeps every item, while the other types keep only items whose isEffect is true. Tags display
     * the title and search with the media content.
     */
    private void buildSearchView(final ArrayList<SearchRankItem> rankList, MyFlowLayout layout, final SearchType searchType) {
        int heavtical = UiUtils.dp2px(6);
        int baseHeavtical = UiUtils.dp2px(10);
        /**
         * filter the list items
         */
        final ArrayList<SearchRankItem> itemNewArray = new ArrayList<>();
        // Positions come from the filtered list, e.g. if rankList item 0 is not effective,
        // rankList item 1 becomes the first tag and is tracked as position 1; the listener
        // therefore reads itemNewArray, not rankList.
        for (SearchRankItem item : rankList) {
            if (item.isEffect()
                    || searchType == SearchType.HISTORY
                    ) {
                itemNewArray.add(item);
            }
        }


        // Clears old tags so the layout holds only this list's tags.
        layout.removeAllViews();
        for (int i = 0; i < itemNewArray.size(); i++) {
            BaseTextView two = new BaseTextView(mActivity);
            // Falls back to the title when media content is null, e.g. an item with title "Milk"
            // and no media content searches "Milk".
            final String item = itemNewArray.get(i).getMedia_content() == null ? itemNewArray.get(i).getTitle() : itemNewArray.get(i).getMedia_content();
            two.setMaxLines(1);
            two.setEllipsize(TextUtils.TruncateAt.END);
            two.setText(itemNewArray.get(i).getTitle());
            two.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            two.setBackgroundResource(R.drawable.shape_grey_solid_five_corner);
            two.setGravity(Gravity.CENTER);
            two.setPadding(baseHeavtical, heavtical, baseHeavtical, heavtical);
            two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            final int index = i;
            two.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Payload for the hotwords click event holding the search keyword and 1-based
                    // position; it is sent for every type, history included.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("keyword", item);
                    map.put("index", (index + 1));
                    // Each type tracks its own origin name; history passes the title as both value
                    // and content, while the others pass media content as the value that
                    // updateOrigin checks for an activity link.
                    switch (searchType) {
                        case HISTORY:
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "search_history", index + 1, itemNewArray.get(index).getTitle());
                            updateOrigin(index + 1, "search_history", itemNewArray.get(index).getTitle(), itemNewArray.get(index).getTitle());
                            break;
                        case HOT_SEARCH:
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "hot_search", index + 1, itemNewArray.get(index).getMedia_content());
                            updateOrigin(index + 1, "search_hotwords", itemNewArray.get(index).getMedia_content(), itemNewArray.get(index).getTitle());
                            break;
                        case HOT_CATEGORY:
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "hot_categories", index + 1, itemNewArray.get(index).getMedia_content());
                            updateOrigin(index + 1, "hot_categories", itemNewArray.get(index).getMedia_content(), itemNewArray.get(index).getTitle());
                            break;
                        default:
                            break;
                    }

                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_search-hotwords.click", map);
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_click","click_note", "search_recommendition");
                    // History tags always run a keyword search even if the item carries an aim
                    // URL; other tags do so only when the URL is empty.
                    if (searchType == SearchType.HISTORY || Validator.isEmpty(itemNewArray.get(index).getApp_aim_url())) {
                        doSearch(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    } else {
                        UiUtils.hideSoftInput(mContext, mEtSearchHeadInput);
                        // Gets a track token for the hot_search origin and appends it as a query
                        // parameter, e.g. "/a?x=1" becomes "/a?x=1&track=" plus the token and "/a"
                        // becomes "/a?track=" plus the token.
                        String track = MixpanelCollectUtils.getInstance(mContext).updateTrackOriginForReturn("search", "hot_search", 1, -1, itemNewArray.get(index).getTitle());
                        String url = itemNewArray.get(index).getApp_aim_url().contains("?") ? itemNewArray.get(index).getApp_aim_url() + "&track=" + track : itemNewArray.get(index).getApp_aim_url() + "?track=" + track;
                        ARouter.getInstance()
                                .build(ArouterUtils.getFormalUri(url))
                                .navigation();
                        // Origin and submit are recorded with the full URL, track included, so
                        // isActivity in updateOrigin and addSensorData sees the URL actually
                        // opened.
                        updateOrigin(index + 1, "search_hotwords", url, item);
                        addSensorData(item, url);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
            layout.addView(two);
        }

    }

    /**
     * Selects the tracking origin and the click rule in buildSearchView's tag listener.
     */
    private enum SearchType {
        HISTORY,
        HOT_SEARCH,
        HOT_CATEGORY
    }


    /**
     * clear history item
     */
    private void clearHistory() {
        // Hides the whole history section only when the request succeeds; on failure the tags stay
        // and the error message is shown as a toast.
        searchInteractor.clearSearchHistory(lifecycleProvider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
                mLlSearchHistorySearch.setVisibility(View.GONE);
            }

            @Override
            public void handleFailure(String errorMsg) {
                AFToastView.make(false, errorMsg);
            }
        });
    }

    /**
     * do search or ship detail actity
     *
     * @param text
     */
    private void doSearch(String text) {
        // Hides the keyboard first, because every path below navigates and finishes this activity.
        UiUtils.hideSoftInput(mContext, mEtSearchHeadInput);
        String url = mEtSearchHeadInput.getText().toString().trim();  //文本框里显示的文字
        String realUrl = "";
        // 如果文本框中没有文字，则去使用搜索历史和热搜里的，如果搜索历史及热搜都没有，则使用首页配的默认搜索词，如果都没有，则主要是统计用
        if (Validator.isEmpty(url) && Validator.stringIsEmpty(text)) {
            if (!Validator.isEmpty(rankAimUrl)) {
                realUrl = rankAimUrl;
                ARouter.getInstance().build(ArouterUtils.getFormalUri(rankAimUrl)).navigation();
            } else {
                if (!Validator.isEmpty(rankContent)){
                    text = rankContent;
                    ARouter.getInstance().build("/cn/search.php").withString("search_keyword", rankContent).withInt("categoryId", 0).withInt("caller",1).navigation();
                }else {
                    ARouter.getInstance().build("/cn/search.php").withString("search_keyword", text).withInt("categoryId", 0).withInt("caller",1).navigation();
                }
            }
            finish();
        } else {
            // Any non-empty box or keyword lands here. With a couponId the results route gets
            // caller 4 and the coupon, and afterwards the coupon id replaces text, so tracking
            // records the coupon id as the keyword.
            if (!Validator.isEmpty(couponId)) {
                String content = couponId;
                ARouter.getInstance().build("/cn/search.php").withString("couponId", couponId).withString("search_keyword",text).withInt("categoryId", 0).withInt("caller",4).navigation();
                text = content;
            } else {
                // A keyword equal to the localized action_search string counts as no keyword, so
                // the results page opens with an empty search_keyword.
                if (text.equals(UiUtils.getString(getApplicationContext(), R.string.action_search))) {
                    text = "";
                }
                ARouter.getInstance().build("/cn/search.php").withString("search_keyword", text).withInt("categoryId", 0).withInt("caller",1).navigation();
            }
            finish();
        }
        // The tracked keyword is text when non-empty, else the box contents, else rankContent,
        // else searchHint; e.g. an empty search with rankContent "tea" sets text to "tea" above
        // and tracks "tea".
        if (!Validator.stringIsEmpty(text)) {
            url = text;
        }
        addSensorData(Validator.stringIsEmpty(url) ? (Validator.stringIsEmpty(rankContent) ? searchHint : rankContent) : url, realUrl);


    }


    private void fetchCatgory() {
        // Loads hot categories into a new flow layout appended to the category section; an empty
        // list or a failure hides the section. In a non-English locale where no item is effective,
        // the section stays visible with no tags.
        searchInteractor.getSearchCategory(lifecycleProvider, new BusinessCallback<ArrayList<SearchRankItem>>() {
            @Override
            public void handleSuccess(ArrayList<SearchRankItem> data) {
                if (null == data || data.size() == 0) {
                    mLlSearchHotCategory.setVisibility(View.GONE);
                    return;
                }
                mLlSearchHotCategory.setVisibility(View.VISIBLE);
                MyFlowLayout layout = new MyFlowLayout(mActivity);
                /**
                 * English locale uses the plain tag view,
                 * other locales use the category view with effective items only
                 */
                if (Validator.isAppEnglishLocale()) {
                    buildSearchView(data, layout, SearchType.HOT_CATEGORY);
                } else {
                    ArrayList<SearchRankItem> effectData = new ArrayList<>();
                    for (SearchRankItem item :
                            data) {
                        if (item.isEffect()) {
                            effectData.add(item);
                        }
                    }
                    buildSearchCatgoryView(effectData, layout);
                }
                mLlSearchHotCategory.addView(layout);
            }

            @Override
            public void handleFailure(String errorMsg) {
                mLlSearchHotCategory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * fetch data
     */
    private void fetchData() {
        // Starts the three section requests back to back; each callback touches only its own
        // section, so they may complete in any order.
        this.fetchHistory();
        this.fetchHot();
        this.fetchCatgory();
    }

    /**
     * fetch history data
     */
    private void fetchHistory() {
        // History arrives as plain strings and is converted by stringsMapToRankItems so
        // buildSearchView can treat it like ranked items; an empty list or a failure hides the
        // section.
        searchInteractor.getSearchHistory(lifecycleProvider, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> data) {
                if (null == data || data.size() == 0) {
                    mLlSearchHistorySearch.setVisibility(View.GONE);
                    return;
                }
                mLlSearchHistorySearch.setVisibility(View.VISIBLE);
                MyFlowLayout layout = new MyFlowLayout(mActivity);
                buildSearchView(SearchRankItem.stringsMapToRankItems(data), layout, SearchType.HISTORY);
                mLlSearchHistorySearch.addView(layout);
            }

            @Override
            public void handleFailure(String errorMsg) {
                mLlSearchHistorySearch.setVisibility(View.GONE);
                return;
            }
        });
    }

    /**
     * fetch hot data
     */
    private void fetchHot() {
        searchInteractor.getSearchHot(lifecycleProvider, new BusinessCallback<ArrayList<SearchRankItem>>() {
            @Override
            public void handleSuccess(ArrayList<SearchRankItem> data) {
                if (null == data || data.size() == 0) {
                    mLlSearchHotSearch.setVisibility(View.GONE);
                    return;
                }
                mLlSearchHotSearch.setVisibility(View.VISIBLE);
                MyFlowLayout layout = new MyFlowLayout(mActivity);
                buildSearchView(data, layout, SearchType.HOT_SEARCH);
                mLlSearchHotSearch.addView(layout);
            }

            @Override
            public void handleFailure(String errorMsg) {
                mLlSearchHotSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * fetch suggest data
     *
     * @param content
     */
    private void fetchSuggest(String content) {
        // Called on each text change with the full box text. On success it hides the tag area,
        // shows the suggestion list and calls notifyDataSetChanged on the adapter built in
        // initData; a failure changes nothing on screen.
        searchInteractor.getSearchSuggest(content, lifecycleProvider, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> data) {//联想列表
                mRecyclerviewSuggest.setVisibility(View.VISIBLE);
                mLlSearchInfo.setVisibility(View.GONE);
                suggestAdapter.notifyDataSetChanged();
            }

            @Override
            public void handleFailure(String errorMsg) {
            }
        });
    }


    /**
     * initialize search data
     */
    private void initData() {
        // Needs searchInteractor to exist, since the adapter below is built over
        // searchInteractor.getSuggesData(); the section fetches start only after the adapter is
        // attached.
        mRecyclerviewSuggest.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerviewSuggest.addItemDecoration(new DefaultItemDecoration(UiUtils.getColor(R.color.common_divide_line)));

        suggestAdapter = new CommonAdapter<String>(this, R.layout.item_list, searchInteractor.getSuggesData()) {
            @Override
            protected void convert(ViewHolder viewHolder, final String item, final int position) {
                viewHolder.setText(R.id.tv_text, item);
                viewHolder.setOnClickListener(R.id.tv_text, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "context_input", position + 1, item);
                        updateOrigin(position + 1, "context_input", item, item);
                        doSearch(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        mRecyclerviewSuggest.setAdapter(suggestAdapter);
        fetchData();
    }

    private void setScanDrawable() {
        // Puts the scan icon, scaled to 16dp square, in the input's clear-icon slot; with showIcon
        // set, the clear-click listener in onCreate opens the scanner while the box is empty, so
        // this icon acts as the scan button.
        Resources res = mContext.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.scan);
        bitmap = Bitmap.createScaledBitmap(bitmap, UiUtils.dp2px(16), UiUtils.dp2px(16), true);
        Drawable scanDrawable = new BitmapDrawable(res, bitmap);
        mEtSearchHeadInput.setmClearDrawable(scanDrawable);
        mEtSearchHeadInput.setClearIconVisible(true);
    }

    private void shipToScan() {
        // Opens the barcode scanner if camera permission is granted; otherwise requests it, first
        // showing an explanation dialog when Android reports that a rationale should be shown. A
        // granted request resumes in onRequestPermissionsResult, which starts the scanner with the
        // same request code.
        MixpanelCollectUtils.getInstance(mContext).viewPage("item_barcode");
        int permissionCheck = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(mContext, CaptureActivity.class), TOOLBAR_SCAN_REQUEST);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.CAMERA)) {
                /**
                 * use dialog show remind!
                 */
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(this.getString(R.string.scan_barcode_permission_remind));
                builder.setPositiveButton(this.getString(R.string.scan_i_known),
                        new DialogInterface.OnClickListener() {

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int arg1) {
                                ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_FOR_SCAN);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, arg1);
                            }
                        });
                builder.show();
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_FOR_SCAN);
            }
        }
    }

    private void updateOrigin(int index, String from, String value, String content) {
        // Records where a search came from: a value that SensorsDataUtils recognises as an
        // activity link is stored as extra info under this screen's track name, anything else as a
        // non-activity record with the display content. index is 1-based for list clicks and 0 for
        // typed, default and scanned searches.
        if (SensorsDataUtils.getInstance(mContext).isActivity(value)) {
            SensorsDataUtils.getInstance(mContext).setExtraInfo("item_search.main", from, String.valueOf(index), "search", value);
        } else {
            SensorsDataUtils.getInstance(mContext).setNotActivityBu("search", String.valueOf(index), from, content);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case TOOLBAR_SCAN_REQUEST:
                // Handles only a successful scanner result that carries data; a cancelled scan
                // does nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String barcode = data.getStringExtra("codedContent");
                    //mixpanel
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_qrcode","qrcode_content",barcode);
                    updateOrigin(0, "qrcode_content", barcode, barcode);

                    if (barcode.startsWith("https://") || barcode.startsWith("http://")) {
                        ARouter.getInstance().build(ArouterUtils.getFormalUri(barcode)).navigation();
                    } else {
                        doSearch(barcode);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_action);
        this.setTrackName("item_search.main");
        // View binding and ARouter injection come before any use of the views or the @Autowired
        // fields, and searchInteractor is created before initData needs it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        searchInteractor = new SearchInteractor();
        lifecycleProvider = this;
        // Set before initData, whose layout manager, adapter and tracking calls read mContext.
        mContext = this;
        mActivity = this;
        showIcon = getIntent().getBooleanExtra("showIcon", false);
        initData();
        // Starts with the tag area shown and the suggestion list hidden; the text watcher swaps
        // them as the text changes.
        mRecyclerviewSuggest.setVisibility(View.GONE);
        mLlSearchInfo.setVisibility(View.VISIBLE);
        // A hint equal to the generic label in either language is not prefilled, e.g. "search"
        // also matches because the comparison ignores case; a real hint is prefilled with the
        // cursor at its end and the delete icon shown.
        if (!Validator.isEmpty(searchHint) && !"Search".equalsIgnoreCase(searchHint) && !"搜索".equalsIgnoreCase(searchHint)) {
            mEtSearchHeadInput.setText(searchHint);
            mEtSearchHeadInput.setSelection(searchHint.length());
            mEtSearchHeadInput.setmClearDrawable(UiUtils.getDrawable(R.mipmap.ic_delete_search));
            mEtSearchHeadInput.setClearIconVisible(true);
        } else {
            if (showIcon) {
                setScanDrawable();
            } else {
                mEtSearchHeadInput.setClearIconVisible(false);
            }
        }

        // rankContent becomes the grey hint, which Android shows only while the box is empty.
        if (!Validator.isEmpty(rankContent)) {
            mEtSearchHeadInput.setHint(rankContent);
            if (showIcon) {
                setScanDrawable();
            }
        }


        // The watcher is added after the prefill above, so the prefilled hint does not trigger a
        // suggestion fetch on open.
        mEtSearchHeadInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the tag area and either the scan icon or no icon; any other
                // text requests suggestions for the full text and shows the delete icon.
                String url = s.toString();
                if (Validator.stringIsEmpty(url)) {
                    mRecyclerviewSuggest.setVisibility(View.GONE);
                    mLlSearchInfo.setVisibility(View.VISIBLE);
                    if (showIcon) {
                        setScanDrawable();
                    } else {
                        mEtSearchHeadInput.setClearIconVisible(false);
                    }
                } else {
                    fetchSuggest(url);
                    mEtSearchHeadInput.setmClearDrawable(UiUtils.getDrawable(R.mipmap.ic_delete_search));
                    mEtSearchHeadInput.setClearIconVisible(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        /**
         * press search click
         */
        mEtSearchHeadInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false leaves the event
                // unconsumed so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyBoard(getApplicationContext());

                    String url = mEtSearchHeadInput.getText().toString().trim();
                    // With an empty box the default keyword (rankContent, else searchHint) is
                    // tracked, search_scene is set, and doSearch receives searchHint or ""; when
                    // that is empty too, doSearch falls back to rankAimUrl or rankContent itself.
                    if (Validator.stringIsEmpty(url)) {
                        if (!Validator.isEmpty(rankContent)) {
                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "default", 0, rankContent);
                        }
                        String res = "";
                        if (Validator.stringIsEmpty(rankContent)) {
                            res = searchHint;
                        } else {
                            res = rankContent;
                        }

                        updateOrigin(0, "default", res, res);
                        search_scene = "item_search.main";
                        doSearch(Validator.isEmpty(searchHint) ? "" : searchHint);
                    } else {
                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("search", "input", 0, url);
                        updateOrigin(0, "input", url, url);
                        doSearch(url);
                    }
                }
                return false;
            }
        });
        mEtSearchHeadInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Re-derives the icon on each focus change with the same rules as the text watcher:
            // scan icon when empty with showIcon, none when empty otherwise, delete icon when
            // there is text.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mEtSearchHeadInput.getText().toString().length() == 0 && showIcon) {
                    setScanDrawable();
                } else if (mEtSearchHeadInput.getText().toString().length() == 0) {
                    mEtSearchHeadInput.setClearIconVisible(false);
                } else {
                    mEtSearchHeadInput.setmClearDrawable(UiUtils.getDrawable(R.mipmap.ic_delete_search));
                    mEtSearchHeadInput.setClearIconVisible(true);
                }
            }
        });
        // The clear-click listener exists only with showIcon and opens the scanner only while the
        // box is empty, when the icon shown is the scan icon.
        if (showIcon) {
            mEtSearchHeadInput.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
                @Override
                public void onClick() {
                    if (Validator.isEmpty(mEtSearchHeadInput.getText().toString())) {
                        shipToScan();
                    }
                }
            });
        }
        mEtSearchHeadInput.setFocusable(true);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the scan permission request is handled here; an empty grantResults or a denial
        // shows a toast instead of opening the scanner, and other codes go to the superclass.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_FOR_SCAN:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), TOOLBAR_SCAN_REQUEST);
                } else {
                    AFToastView.showToast(mContext, this.getString(R.string.scan_barcode_permission_remind_detail));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * btn click
     *
     * @param view
     */
    @OnClick({R.id.tv_search_head_cancel, R.id.iv_clear_recent_search_action})
    public void onViewClicked(View view) {
        // Cancel hides the keyboard through the decor view's window token before finishing, and
        // the null check skips that when no decor view exists yet; the icon beside recent searches
        // calls clearHistory.
        switch (view.getId()) {
            case R.id.tv_search_head_cancel:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                }
                finish();
                break;
            case R.id.iv_clear_recent_search_action:
                clearHistory();
                break;
            default:
                break;
        }
    }


}
