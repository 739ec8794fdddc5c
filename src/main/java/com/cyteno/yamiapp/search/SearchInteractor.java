/*
 * Keeps the state of a product search screen (filter switches, chosen brands, tags, prices and
 * category, paging and sort) and turns it into JSON request bodies. It then folds each response
 * back into shared lists of brands, tags, prices, categories and items that the screen reads
 * through getters. fetchSearchResult, fetchCouponResult and getBusinessHomeGoods each build a body
 * map and pass it to fetchSearch. fetchSearch either returns a redirect URL or hands the body to
 * getSearchData for parsing, and SearchEvent reports analytics after most outcomes. History,
 * suggestions and placed content such as hot words, icons, placeholder and banner come through the
 * REST store, the last group via getSearchRank. Callers must set filters, page and sort before
 * fetching, because page 1 replaces the item list and any other page appends to it.
 */
package com.cyteno.yamiapp.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.coupon.UseCouponInfoModel;
import com.cyteno.yamiapp.product.vendor.bean.VendorRequestEntity;
import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.cyteno.yamiapp.search.model.SearchRankItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description SearchInteractor.
 */
@Deprecated
public class SearchInteractor {

    /**
     * Suggestions from the latest suggest response. The same list instance is cleared and
     * refilled, so a reference taken from getSuggesData sees each update.
     */
    private ArrayList<String> suggesData = new ArrayList<>();
    /**
     * Replaced by a new list on every history response and emptied in place when the server
     * confirms a clear.
     */
    private ArrayList<String> historyData = new ArrayList<>();
    /**
     * No fetch here fills this list or the next one; only their setters change them. getSearchHot
     * and getSearchCategory return rank items to their callbacks instead.
     */
    private ArrayList<String> hotSearchData = new ArrayList<>();
    private ArrayList<String> hotCategoryData = new ArrayList<>();
    /**
     * One-based page number sent as page_index. getSearchData reads this field, not the request
     * body, to decide whether to clear itemsData first (value 1) or append (any other value).
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Kept only while sortBy is 4. getRequestMap overwrites this field with 0 for any other
     * sortBy, so a value set through setSort_order is lost once a request is built.
     */
    int sortOrder = 0;
    /**
     * Sent as set_sorts only when not empty.
     */
    String setSorts = "";
    /**
     * Default sort key; resetData restores it to 3.
     */
    int sortBy = 3;
    /**
     * Integer switches copied straight into the request body. Only isOnlyBook is tested, against
     * 1, in getRequestMap.
     */
    private int isPromote = 0;
    /**
     * Sent under the key is_fby.
     */
    private int isOnlyYami = 0;
    private int isDeclare = 0;
    private int isOnlyBook = 0;
    /**
     * Kept for the getters, equals, hashCode and toString only; no request built here reads it.
     */
    private int type = 4;
    /**
     * Sent as is_instock.
     */
    private int mInStockOnly = 0;
    /**
     * The value 0 marks a call from the category page. It drops the category-11 exclusion and
     * switches analytics to the category-result event. Any other value searches normally and
     * excludes category 11 unless isOnlyBook is 1.
     */
    private int mCaller = 1;
    /**
     * Cleared to an empty string by resetData; no request here sends it.
     */
    private String mFlags;
    private int is_presale;
    /**
     * Facet options from the latest response. Each carries a checked flag that getSearchData sets
     * from the matching selection list.
     */
    private ArrayList<SearchModel.PriceRangeBean> pricesData = new ArrayList<>();
    private ArrayList<SearchModel.BrandBean> brandsData = new ArrayList<>();
    private ArrayList<SearchModel.TagBean> tagsData = new ArrayList<>();
    /**
     * Result items collected across pages: cleared on page 1, appended on later pages.
     */
    private ArrayList<SearchItemListModel> itemsData = new ArrayList<>();
    private boolean isFirstSearch = true;
    /**
     * Flattened category tree rebuilt on every parsed response. Index 0 is a synthetic "all" entry
     * with cat_id 0, so selectCategoryId 0 selects it.
     */
    public ArrayList<CommonCategoryModel> mSearchCategory = new ArrayList<>();
    /**
     * 0 means no category chosen. getRequestMap then omits category_ids, or sends "11" in
     * book-only mode.
     */
    public int selectCategoryId = 0;
    /**
     * Stored by fetchCouponResult before its request is built.
     */
    public String coupon_ids = "";
    /**
     * Set from the "keywords" entry of each body sent through fetchSearch. It is null when the
     * body has none, as with getBusinessHomeGoods.
     */
    private String searchKeyWord;
    /**
     * These two values go only into the analytics events, never into a search request.
     */
    private String primary_condition;
    private String primary_condition_value;
    private boolean isPointCoupon;
    private int is_shipped_by_seller;
    /**
     * The user's current choices. They feed the request filters and mark facet options checked,
     * matched by id ignoring case.
     */
    private ArrayList<SearchModel.PriceRangeBean> selectPrices = new ArrayList<>();
    private ArrayList<SearchModel.TagBean> selectTags = new ArrayList<>();
    private ArrayList<SearchModel.BrandBean> selectBrands = new ArrayList<>();
    /**
     * Sent as seller_sns only when not empty.
     */
    private String seller_sn;
    /**
     * Updated from the response page total. It keeps the previous value when a response has no
     * page block.
     */
    private int searchTotalCount;
    /**
     * Set when a category entry matches selectCategoryId. It is never cleared, so a stale name
     * survives if no entry matches.
     */
    private String selectCategoryName;

    /**
     * Raw category tree from the latest categoryAgg. It is cleared and refilled on every parsed
     * response.
     */
    private List<NormalCategoryModel> categorys = new ArrayList<>();

    /**
     * Reports one search outcome to two analytics collectors. The submit event fires only for a
     * non-empty keyword and carries the whole request body as JSON, the primary condition pair and
     * up to three item numbers. The result event fires either way, using the current
     * searchTotalCount.
     */
    private void SearchEvent(HashMap<String, Object> bodyMap, String keyword, String[] items) {
        if (!Validator.stringIsEmpty(keyword)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("condition", GsonUtils.toJson(bodyMap));
            params.put("primary_condition", primary_condition);
            params.put("primary_condition_value", primary_condition_value);
            params.put("keyword", keyword);
            // An empty array leaves the items key out; the failure and redirect paths pass one
            // through the two-argument overload.
            if (items.length > 0) {
                params.put("items", items);
            }
            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_search.submit", params);
        }
        // The category page reports category id and name instead of the keyword. getSearchData
        // sets selectCategoryName before calling this, so the name reflects the latest response.
        if (0 == mCaller) {
            SensorsDataUtils.getInstance(UiUtils.getContext()).collectCategoryResult(selectCategoryId, selectCategoryName, sortBy, primary_condition, primary_condition_value, searchTotalCount);
        } else {
            SensorsDataUtils.getInstance(UiUtils.getContext()).collectSearchResult(keyword, sortBy, "item_search.result", primary_condition, primary_condition_value, searchTotalCount);
        }
    }

    /**
     * Overload for paths that have no item numbers to report.
     */
    private void SearchEvent(HashMap<String, Object> bodyMap, String keyword) {
        SearchEvent(bodyMap, keyword, new String[]{});
    }

    /**
     * Depth-first, pre-order flattening: each node is appended before its children, all unchecked.
     * A tree A{B, C{D}} becomes A, B, C, D. The method only appends, so the caller clears
     * mSearchCategory first. A null child list ends that branch.
     */
    private void getCategoryData(List<NormalCategoryModel> categoryModels) {
        for (NormalCategoryModel model : categoryModels) {
            CommonCategoryModel model2 = new CommonCategoryModel();
            model2.setCat_id(model.getCategory_id());
            model2.setCatName(model.getCatName());
            model2.set_checked(false);
            mSearchCategory.add(model2);
            List<NormalCategoryModel> categoryModels2 = model.getChildren();
            if (categoryModels2 != null) {
                getCategoryData(categoryModels2);
            }
        }
    }

    /**
     * 提取请求参数体
     *
     * @return HashMap<String, Object>
     */
    @NonNull
    private HashMap<String, Object> getRequestMap() {
        // A fresh map per call, so callers can add keys such as keywords or coupon_ids. It reads
        // fields only, except that it may reset sortOrder below.
        HashMap<String, Object> bodyMap = new HashMap<>();
        if (!Validator.stringIsEmpty(seller_sn)) {
            bodyMap.put("seller_sns", seller_sn);
        }
        bodyMap.put("is_promote", isPromote);
        bodyMap.put("is_instock", mInStockOnly);
        bodyMap.put("is_declare", isDeclare);

        // Book-only mode: with no category chosen, category_ids becomes "11". Otherwise it carries
        // the chosen id, and exclude_category_ids is sent empty. With isOnlyBook 1 and
        // selectCategoryId 0, the body gets category_ids "11".
        if (1 == isOnlyBook) {
            //指定图书的时候，未选分类则默认为11
            if (0 == selectCategoryId) {
                bodyMap.put("category_ids", "11");
            } else {
                bodyMap.put("category_ids", selectCategoryId);
            }
            bodyMap.put("exclude_category_ids", "");
        } else {
            // Outside book mode, a zero category omits the key entirely.
            if (0 != selectCategoryId) {
                bodyMap.put("category_ids", selectCategoryId);
            }
            // Any caller other than the category page gets exclude_category_ids 11. With mCaller 0
            // the key is absent.
            if (0 != mCaller) {
                //非分类页调用时排除分类11
                bodyMap.put("exclude_category_ids", 11);
            }
        }

        bodyMap.put("is_fby", isOnlyYami);
        bodyMap.put("is_shipped_by_seller", is_shipped_by_seller);
        bodyMap.put("is_presale", is_presale);

        ArrayList<String> brands = new ArrayList<>();
        for (SearchModel.BrandBean bean : selectBrands) {
            brands.add(bean.getBrand_id());
        }

        Converter.listToString(brands, "-");
        // brand_ids is added only when at least one brand is selected. The ids are joined through
        // Converter.listToString with a comma separator.
        if (selectBrands.size() > 0) {
            ArrayList<String> selectBrandIds = new ArrayList<>();
            for (SearchModel.BrandBean bean : selectBrands) {
                selectBrandIds.add(bean.getBrand_id());
            }
            bodyMap.put("brand_ids", Converter.listToString(selectBrandIds, ","));
        }
        //标签保存
        ArrayList<String> tags = new ArrayList<>();
        // Tag ids become strings and are joined with commas. The key is dropped when the joined
        // string is empty, which happens with no selection.
        for (SearchModel.TagBean bean : selectTags) {
            tags.add(bean.getTag_id() + "");
        }
        String tagsString = Converter.listToString(tags, ",");
        if (!Validator.stringIsEmpty(tagsString)) {
            bodyMap.put("tag_ids", tagsString);
        }
        //价格保存
        ArrayList<String> prices = new ArrayList<>();
        // Price range ids are handled the same way as tags, under price_ranges.
        for (SearchModel.PriceRangeBean bean : selectPrices) {
            prices.add(bean.getId());
        }
        String pricesString = Converter.listToString(prices, ",");
        if (!Validator.stringIsEmpty(pricesString)) {
            bodyMap.put("price_ranges", pricesString);
        }
        // Paging and sort keys are sent on every request built here.
        bodyMap.put("page_index", pageIndex);
        bodyMap.put("page_size", pageSize);
        bodyMap.put("sort_by", sortBy);
        // This overwrites the field, not only the sent value. With sortBy 3 and sortOrder 1, the
        // body gets 0 and getSort_order also returns 0 afterwards. With sortBy 4 the order passes
        // through.
        if (sortBy != 4) {
            sortOrder = 0;
        }
        bodyMap.put("sort_order", sortOrder);
        // Uses Validator.isEmpty, a different check from the stringIsEmpty used for the other
        // strings.
        if (!Validator.isEmpty(setSorts)) {
            bodyMap.put("set_sorts", setSorts);
        }
        // Constant 1 on every request built here.
        bodyMap.put("oldCard", 1);
        return bodyMap;
    }

    /**
     * Parses a results body into SearchModel and refreshes the shared facet, category and item
     * lists. All fields are updated before handleSuccess, so the callback already sees the new
     * lists. SearchEvent runs last so analytics reports the new total and category name. Both
     * failure exits report analytics before handleFailure.
     */
    private void getSearchData(JsonElement bodyData, BusinessCallback<SearchModel> callback, HashMap<String, Object> bodyMap, String keyword) {
        JsonElement body = bodyData.getAsJsonObject();
        if (body.isJsonNull()) {
            SearchEvent(bodyMap, keyword);
            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            return;
        }

        // A null parse result counts as failure; the shared lists keep their previous contents.
        SearchModel model = GsonUtils.fromJson(body.toString(), SearchModel.class);
        if (model == null) {
            SearchEvent(bodyMap, keyword);
            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            return;
        }
        SearchModel.PageBean pageBean = model.getPage();
        // Without a page block the previous total stays and is reported again.
        if (pageBean != null) {
            searchTotalCount = pageBean.getTotal();
        }
        List<SearchModel.BrandBean> brandAgg = model.getBrandAgg();
        // Cleared even when the response has no brand facet, so options from an earlier search do
        // not linger. Each option is checked when some selected brand has an equal id ignoring
        // case. A selected "b7" checks a response option "B7".
        brandsData.clear();
        if (brandAgg != null) {
            brandsData.addAll(brandAgg);
            for (SearchModel.BrandBean bean : brandsData) {
                String brandId = bean.getBrand_id();
                bean.setChecked(false);
                for (SearchModel.BrandBean select : selectBrands) {
                    if (select.getBrand_id().equalsIgnoreCase(brandId)) {
                        bean.setChecked(true);
                    }
                }
            }
        }
        List<SearchModel.TagBean> tagAgg = model.getTagAgg();
        // Tags use the same clear-then-mark rule as brands, compared by tag id ignoring case.
        tagsData.clear();
        if (tagAgg != null) {
            tagsData.addAll(tagAgg);
            for (SearchModel.TagBean bean : tagsData) {
                String tagId = bean.getTag_id();
                bean.setChecked(false);
                for (SearchModel.TagBean select : selectTags) {
                    if (select.getTag_id().equalsIgnoreCase(tagId)) {
                        bean.setChecked(true);
                    }
                }
            }
        }
        List<SearchModel.PriceRangeBean> priceRangeAgg = model.getPriceRangeAgg();
        pricesData.clear();
        if (priceRangeAgg != null) {
            pricesData.addAll(priceRangeAgg);
            // This loops over priceRangeAgg rather than pricesData, but they hold the same element
            // objects, so the flags land on the pricesData entries.
            for (SearchModel.PriceRangeBean bean : priceRangeAgg) {
                String priceIds = bean.getId();
                bean.setChecked(false);
                for (SearchModel.PriceRangeBean select : selectPrices) {
                    if (select.getId().equalsIgnoreCase(priceIds)) {
                        bean.setChecked(true);
                    }
                }
            }
        }
        // Both category lists are rebuilt from scratch. The "all" entry goes first, checked, and
        // the flattened tree follows.
        mSearchCategory.clear();
        categorys.clear();
        if (model.getCategoryAgg() != null) {
            categorys.addAll(model.getCategoryAgg());
        }
        CommonCategoryModel model2 = new CommonCategoryModel();
        model2.setCat_id(0);
        model2.setCatName(UiUtils.getString(R.string.all_category));
        model2.set_checked(true);
        mSearchCategory.add(model2);
        if (categorys != null) {
            getCategoryData(categorys);
        }
        // Second pass: only entries whose cat_id equals selectCategoryId end up checked. With 0,
        // only the "all" entry is checked and its label becomes selectCategoryName. With an id
        // absent from the tree, nothing is checked and the old name stays.
        for (CommonCategoryModel model22222 : mSearchCategory) {
            int catId = model22222.getCat_id();
            model22222.setChecked(catId == selectCategoryId);
            if (catId == selectCategoryId) {
                selectCategoryName = model22222.getCatName();
            }
        }
        List<SearchItemListModel> list = model.getItems();

        // Page 1 replaces the item list; any other pageIndex appends, so the field must match the
        // page just requested.
        if (pageIndex == 1) {
            itemsData.clear();
        }
        //上报前三个商品编号
        List<String> itemsid = new ArrayList<>();
        // Collects at most the first three item numbers for analytics: five items give three, two
        // give both. A null list adds nothing, and after page 1 leaves itemsData empty.
        if (list != null) {
            if (list.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    itemsid.add(list.get(i).getItem_number());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    itemsid.add(list.get(i).getItem_number());
                }
            }
            itemsData.addAll(list);
        }
        // Success goes out before analytics, so SearchEvent does not delay the screen update.
        callback.handleSuccess(model);
        SearchEvent(bodyMap, keyword, itemsid.toArray((new String[itemsid.size()])));
    }

    /**
     * 创建搜索请求
     */
    public void fetchSearch(Context context, HashMap<String, Object> bodyMap, LifecycleProvider lifecycleProvider, BusinessCallback<SearchModel> callback) {
        // The keyword is read back out of the body. Bodies without "keywords" give null, which
        // skips the submit analytics event later.
        String keyword = (String) bodyMap.get("keywords");
        searchKeyWord = keyword;
        SensorsDataUtils.getInstance(context).setSearchKeyword(keyword);
        bodyMap.toString();
        // The whole map is serialized by GsonUtils as the JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(bodyMap));

        // Every search variant goes through this one endpoint call, passed to RestComposer.conduct
        // with the caller's lifecycle provider.
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchResult_v2(requestBody), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                // Transport or server errors go straight to the callback, with no analytics and no
                // change to shared state.
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                // bodyType is optional; a response without it is parsed as ordinary results.
                JsonElement bodyType = response.get("bodyType");
                JsonElement bodyData = response.get("body");
                // A JSON null body fails before any shared state is touched.
                if (bodyData.isJsonNull()) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }
                if (bodyType != null) {
                    int type = bodyType.getAsInt();
                    if (type == 1) {
                        JsonElement urlElement = bodyData.getAsJsonObject().get("page_url");
                        if (!urlElement.isJsonNull()) {
                            String pageUrl = urlElement.getAsString();
                            if (pageUrl.startsWith("www")) {
                                pageUrl = "http://" + pageUrl;
                            }
                            // The redirect model carries only bodyType and skipUrl. The facet and
                            // item lists keep their previous contents.
                            SearchModel model = new SearchModel();
                            model.setBodyType(type);
                            model.setSkipUrl(pageUrl);
                            callback.handleSuccess(model);
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                        // Analytics fires for a redirect whether or not a URL was present, with no
                        // item numbers.
                        SearchEvent(bodyMap, keyword);
                        return;
                    }
                    // Any bodyType other than 1 is parsed as results, just like the branch where
                    // bodyType is absent.
                    getSearchData(bodyData, callback, bodyMap, keyword);
                } else {
                    getSearchData(bodyData, callback, bodyMap, keyword);
                }
            }
        });
    }

    /**
     * Searches with the current fields. An empty keyword adds no keywords entry, giving a
     * filter-only search with a null keyword.
     */
    public void fetchSearchResult(Context context, String keyword, LifecycleProvider lifecycleProvider, BusinessCallback<SearchModel> callback) {
        HashMap<String, Object> bodyMap = getRequestMap();
        if (!Validator.stringIsEmpty(keyword)) {
            bodyMap.put("keywords", keyword);
        }
        fetchSearch(context, bodyMap, lifecycleProvider, callback);
    }

    /** Search history is kept per type; 1 is product keywords. */
    private static final int SEARCH_HISTORY_TYPE = 1;

    /**
     * Loads the server-side keyword history. It assigns a new list to historyData, so a list
     * obtained earlier from getHistoryData is no longer updated. A response with no array yields
     * an empty list, not a failure.
     */
    public void getSearchHistory(LifecycleProvider lifecycleProvider, BusinessCallback<ArrayList<String>> callback) {
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchHistory(SEARCH_HISTORY_TYPE), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                JsonArray body = Validator.EarlyJsonArray(response);
                historyData = body == null ? new ArrayList<>() : GsonUtils.parseStringArray(body.toString());
                callback.handleSuccess(historyData);
            }
        });
    }

    /**
     * The local history is emptied only after the server confirms; on failure it stays as it was.
     */
    public void clearSearchHistory(LifecycleProvider lifecycleProvider, BusinessCallback<JsonObject> callback) {
        RestComposer.conduct(SearchStore.getInstance().getCMS().clearSearchHistory(SEARCH_HISTORY_TYPE), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                historyData.clear();
                callback.handleSuccess(response);
            }
        });
    }

    /** Keyword completions; also kept in suggesData, which the suggestion list shows. */
    public void getSearchSuggest(String content, LifecycleProvider lifecycleProvider, BusinessCallback<ArrayList<String>> callback) {
        // Clears and refills the existing suggesData instance and hands that same live list to the
        // callback. A response with no array leaves it empty.
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchSuggest(content), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                JsonArray body = Validator.EarlyJsonArray(response);
                suggesData.clear();
                if (body != null) {
                    suggesData.addAll(GsonUtils.parseStringArray(body.toString()));
                }
                callback.handleSuccess(suggesData);
            }
        });
    }

    /**
     * Hot keywords come from the "hot_search" location without a category. The results go only to
     * the callback and are not stored in hotSearchData.
     */
    public void getSearchHot(LifecycleProvider lifecycleProvider, BusinessCallback<ArrayList<SearchRankItem>> callback) {
        getSearchRank("hot_search", 0, lifecycleProvider, callback);
    }

    /**
     * Hot categories come from the "hot_category" location, also not stored in a field.
     */
    public void getSearchCategory(LifecycleProvider lifecycleProvider, BusinessCallback<ArrayList<SearchRankItem>> callback) {
        getSearchRank("hot_category", 0, lifecycleProvider, callback);
    }

    /** Toolbar icon slots (the scan icon is the one named "H1"). */
    public void getSearchIcon(BusinessCallback<List<SearchRankItem>> callback) {
        // Requested with a null lifecycle provider. The wrapper only narrows the ArrayList
        // callback to the List callback the caller gives.
        getSearchRank("icon", 0, null, new BusinessCallback<ArrayList<SearchRankItem>>() {
            @Override
            public void handleSuccess(ArrayList<SearchRankItem> items) {
                callback.handleSuccess(items);
            }

            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }
        });
    }

    /** The placeholder word in use now, or null when none is running. */
    public void getSearchPlaceholder(BusinessCallback<SearchRankItem> callback) {
        // Requested with a null lifecycle provider; the list is reduced to one item by
        // SearchRankItem.match through currentItem.
        getSearchRank("placeholder", 0, null, currentItem(callback));
    }

    /** The banner above the results of a category, or null when none is running. */
    public void getSearchBannerInfo(int categoryId, BusinessCallback<SearchRankItem> callback) {
        // categoryId 0 leaves category_id out of the query in getSearchRank.
        getSearchRank("banner", categoryId, null, currentItem(callback));
    }

    /**
     * Adapts a list callback to a single-item callback. Failure messages pass through unchanged.
     */
    private BusinessCallback<ArrayList<SearchRankItem>> currentItem(BusinessCallback<SearchRankItem> callback) {
        return new BusinessCallback<ArrayList<SearchRankItem>>() {
            @Override
            public void handleSuccess(ArrayList<SearchRankItem> items) {
                callback.handleSuccess(SearchRankItem.match(items));
            }

            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }
        };
    }

    /**
     * Shared loader for placed content by location name. category_id is added only when non-zero.
     * A response with no array still succeeds with an empty list, so callbacks never receive null
     * here.
     */
    private void getSearchRank(String locName, int categoryId, LifecycleProvider lifecycleProvider, BusinessCallback<ArrayList<SearchRankItem>> callback) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("loc_name", locName);
        if (categoryId != 0) {
            query.put("category_id", categoryId);
        }
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchRank(query), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                JsonArray body = Validator.EarlyJsonArray(response);
                ArrayList<SearchRankItem> items = new ArrayList<>();
                if (body != null) {
                    items.addAll(GsonUtils.parseJsonArrayWithGson(body.toString(), SearchRankItem.class));
                }
                callback.handleSuccess(items);
            }
        });
    }

    /** Goods a coupon applies to, narrowed by the keyword and the current filters. */
    public void fetchCouponResult(Context context, String couponId, String keyword, LifecycleProvider lifecycleProvider, BusinessCallback<SearchModel> callback) {
        // Builds the body from the current filters and adds coupon_ids, plus keywords when
        // non-empty. The id is also kept in coupon_ids for later reads.
        coupon_ids = couponId;
        HashMap<String, Object> bodyMap = getRequestMap();
        bodyMap.put("coupon_ids", couponId);
        if (!Validator.stringIsEmpty(keyword)) {
            bodyMap.put("keywords", keyword);
        }
        fetchSearch(context, bodyMap, lifecycleProvider, callback);
    }

    /** Title, amount and description of the coupon a coupon search is for. */
    public void fetchCouponInfo(Context context, String couponId, LifecycleProvider lifecycleProvider, BusinessCallback<UseCouponInfoModel> callback) {
        // Fails with the generic message when the response has no object or it does not parse into
        // UseCouponInfoModel.
        RestComposer.conduct(SearchStore.getInstance().getCMS().getCouponInfo(couponId), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                JsonObject body = Validator.EarlyJsonObject(response);
                UseCouponInfoModel info = body == null ? null : GsonUtils.fromJson(body.toString(), UseCouponInfoModel.class);
                if (info == null) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                    return;
                }
                callback.handleSuccess(info);
            }
        });
    }

    /** A seller's goods with the current brand, tag and price selections (as in VendorSearchInteractor). */
    public void getBusinessHomeGoods(Context mContext, VendorRequestEntity reqData,
                                     LifecycleProvider lifecycleProvider,
                                     BusinessCallback<SearchModel> callback) {
        // Builds its body from reqData rather than the paging and sort fields. It applies the same
        // rule of sort order 0 unless sort_by is 4, without touching the sortOrder field. Parsing
        // still runs through getSearchData, which decides clear versus append from the pageIndex
        // field, not reqData's page.
        int mSortOrder = reqData.getSort_order();
        int mSortBy = reqData.getSort_by();
        if (mSortBy != 4) {
            mSortOrder = 0;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_index", reqData.getPage());
        // Page size is fixed at 20 here, whatever pageSize holds.
        params.put("page_size", 20);
        params.put("sort_by", mSortBy);
        params.put("sort_order", mSortOrder);

        // Zero category and zero in-stock values leave their keys out.
        if (reqData.getCategoryid() != 0) {
            params.put("category_ids", reqData.getCategoryid());
        }
        if (reqData.getIs_instock() != 0) {
            params.put("is_instock", reqData.getIs_instock());
        }

        // These switches are sent whatever their value, including 0.
        params.put("is_yami", reqData.getIs_yami());
        params.put("is_fby", reqData.getIs_fby());
        params.put("is_shipped_by_seller", reqData.getIs_shipped_by_seller());
        params.put("is_declare", reqData.getIs_declare());
        params.put("is_promote", reqData.getIs_promote());

        // Brand, tag and price filters come from this object's shared selections, built the same
        // way as in getRequestMap.
        if (selectBrands.size() > 0) {
            List<String> brand_ids = new ArrayList<>();
            for (SearchModel.BrandBean bean : selectBrands) {
                brand_ids.add(bean.getBrand_id());
            }
            params.put("brand_ids", Converter.listToString(brand_ids, ","));
        }

        // Sent as seller_ids; no keywords key is added, so the keyword seen by fetchSearch is
        // null.
        params.put("seller_ids", reqData.getSeller_id());

        List<String> tag_filter_id = new ArrayList<>();
        for (SearchModel.TagBean bean : selectTags) {
            tag_filter_id.add("" + bean.getTag_id());
        }
        String tag_filter_ids = Converter.listToString(tag_filter_id, ",");
        if (!Validator.stringIsEmpty(tag_filter_ids)) {
            params.put("tag_ids", tag_filter_ids);
        }

        List<String> price_filter_ids_list = new ArrayList<>();
        for (SearchModel.PriceRangeBean bean : selectPrices) {
            price_filter_ids_list.add("" + bean.getId());
        }
        String price_filter_ids = Converter.listToString(price_filter_ids_list, ",");
        if (!Validator.stringIsEmpty(price_filter_ids)) {
            params.put("price_ranges", price_filter_ids);
        }

        fetchSearch(mContext, params, lifecycleProvider, callback);
    }

    /**
     * 提取所选品牌的名字
     *
     * @return String
     */
    public String getBrandNames() {
        // Display names of the selected brands, joined with commas in selection order.
        ArrayList<String> selectBrandNames = new ArrayList<>();
        for (SearchModel.BrandBean selectBrand : selectBrands) {
            selectBrandNames.add(selectBrand.getBrandName());
        }
        return Converter.listToString(selectBrandNames, ",");
    }

    /**
     * 提取所选标签的名字
     *
     * @return String
     */
    public String getTagsNames() {
        // Display names of the selected tags, in selection order.
        ArrayList<String> selectTagsNames = new ArrayList<>();
        for (SearchModel.TagBean tagBean : selectTags) {
            selectTagsNames.add(tagBean.getTagName());
        }
        return Converter.listToString(selectTagsNames, ",");
    }

    /**
     * 提取所选价位的描述
     *
     * @return String
     */
    public String getPriceDesc() {
        // Descriptions of the selected price ranges, in selection order.
        ArrayList<String> selectPriceTexts = new ArrayList<>();
        for (SearchModel.PriceRangeBean priceRangeBean : selectPrices) {
            selectPriceTexts.add(priceRangeBean.getDescribe());
        }
        return Converter.listToString(selectPriceTexts, ",");
    }

    /**
     * 重置参数
     */
    public void resetData() {
        // Restores defaults for paging, sort, switches and selections. It leaves isDeclare,
        // is_presale, is_shipped_by_seller, selectCategoryId, seller_sn, setSorts, coupon_ids,
        // pageSize, mCaller and all result lists as they are.
        pageIndex = 1;
        isPromote = 0;
        isOnlyYami = 0;
        isOnlyBook = 0;
        sortBy = 3;
        sortOrder = 0;
        mInStockOnly = 0;
        mFlags = "";
        isFirstSearch = true;
        selectBrands.clear();
        selectTags.clear();
        selectPrices.clear();
    }

    /**
     * Getters hand out the live lists, not copies, so callers see and can change shared state.
     */
    public ArrayList<String> getSuggesData() {
        return suggesData;
    }

    /**
     * Replaces the instance that later suggest responses clear and refill.
     */
    public void setSuggesData(ArrayList<String> suggesData) {
        this.suggesData = suggesData;
    }

    public ArrayList<String> getHistoryData() {
        return historyData;
    }

    public void setHistoryData(ArrayList<String> historyData) {
        this.historyData = historyData;
    }

    public ArrayList<String> getHotSearchData() {
        return hotSearchData;
    }

    public void setHotSearchData(ArrayList<String> hotSearchData) {
        this.hotSearchData = hotSearchData;
    }

    public ArrayList<String> getHotCategoryData() {
        return hotCategoryData;
    }

    public void setHotCategoryData(ArrayList<String> hotCategoryData) {
        this.hotCategoryData = hotCategoryData;
    }

    /**
     * Exposes pageIndex under the name MPageId; set it before each fetch so getSearchData clears
     * or appends correctly.
     */
    public int getMPageId() {
        return pageIndex;
    }

    public void setMPageId(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getMPageSize() {
        return pageSize;
    }

    public void setMPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * May read 0 after a request was built with any sortBy other than 4.
     */
    public int getSort_order() {
        return sortOrder;
    }

    public void setSort_order(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSet_sorts() {
        return setSorts;
    }

    public void setSet_sorts(String setSorts) {
        this.setSorts = setSorts;
    }

    public int getSort_by() {
        return sortBy;
    }

    public void setSort_by(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(int isPromote) {
        this.isPromote = isPromote;
    }

    public int getIsOnlyYami() {
        return isOnlyYami;
    }

    public void setIsOnlyYami(int isOnlyYami) {
        this.isOnlyYami = isOnlyYami;
    }

    public int getIsDeclare() {
        return isDeclare;
    }

    public void setIsDeclare(int isDeclare) {
        this.isDeclare = isDeclare;
    }

    public int getIsOnlyBook() {
        return isOnlyBook;
    }

    public void setIsOnlyBook(int isOnlyBook) {
        this.isOnlyBook = isOnlyBook;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMInStockOnly() {
        return mInStockOnly;
    }

    public void setMInStockOnly(int mInStockOnly) {
        this.mInStockOnly = mInStockOnly;
    }

    public int getMCaller() {
        return mCaller;
    }

    public void setMCaller(int mCaller) {
        this.mCaller = mCaller;
    }

    public String getMFlags() {
        return mFlags;
    }

    public void setMFlags(String mFlags) {
        this.mFlags = mFlags;
    }

    public int getIs_presale() {
        return is_presale;
    }

    public void setIs_presale(int is_presale) {
        this.is_presale = is_presale;
    }

    public ArrayList<SearchModel.PriceRangeBean> getPricesData() {
        return pricesData;
    }

    public void setPricesData(ArrayList<SearchModel.PriceRangeBean> pricesData) {
        this.pricesData = pricesData;
    }

    public ArrayList<SearchModel.BrandBean> getBrandsData() {
        return brandsData;
    }

    public void setBrandsData(ArrayList<SearchModel.BrandBean> brandsData) {
        this.brandsData = brandsData;
    }

    public ArrayList<SearchModel.TagBean> getTagsData() {
        return tagsData;
    }

    public void setTagsData(ArrayList<SearchModel.TagBean> tagsData) {
        this.tagsData = tagsData;
    }

    public ArrayList<SearchItemListModel> getItemsData() {
        return itemsData;
    }

    public void setItemsData(ArrayList<SearchItemListModel> itemsData) {
        this.itemsData = itemsData;
    }

    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    public void setFirstSearch(boolean isFirstSearch) {
        this.isFirstSearch = isFirstSearch;
    }

    public ArrayList<CommonCategoryModel> getMSearchCategory() {
        return mSearchCategory;
    }

    /**
     * getSearchData clears and appends into whichever list is set here.
     */
    public void setMSearchCategory(ArrayList<CommonCategoryModel> mSearchCategory) {
        this.mSearchCategory = mSearchCategory;
    }

    public int getSelectCategoryId() {
        return selectCategoryId;
    }

    public void setSelectCategoryId(int selectCategoryId) {
        this.selectCategoryId = selectCategoryId;
    }

    public String getCoupon_ids() {
        return coupon_ids;
    }

    public void setCoupon_ids(String coupon_ids) {
        this.coupon_ids = coupon_ids;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public String getPrimary_condition() {
        return primary_condition;
    }

    public void setPrimary_condition(String primary_condition) {
        this.primary_condition = primary_condition;
    }

    public String getPrimary_condition_value() {
        return primary_condition_value;
    }

    public void setPrimary_condition_value(String primary_condition_value) {
        this.primary_condition_value = primary_condition_value;
    }

    public boolean isPointCoupon() {
        return isPointCoupon;
    }

    public void setPointCoupon(boolean isPointCoupon) {
        this.isPointCoupon = isPointCoupon;
    }

    public int getIs_shipped_by_seller() {
        return is_shipped_by_seller;
    }

    public void setIs_shipped_by_seller(int is_shipped_by_seller) {
        this.is_shipped_by_seller = is_shipped_by_seller;
    }

    public ArrayList<SearchModel.PriceRangeBean> getSelectPrices() {
        return selectPrices;
    }

    public void setSelectPrices(ArrayList<SearchModel.PriceRangeBean> selectPrices) {
        this.selectPrices = selectPrices;
    }

    public ArrayList<SearchModel.TagBean> getSelectTags() {
        return selectTags;
    }

    public void setSelectTags(ArrayList<SearchModel.TagBean> selectTags) {
        this.selectTags = selectTags;
    }

    public ArrayList<SearchModel.BrandBean> getSelectBrands() {
        return selectBrands;
    }

    public void setSelectBrands(ArrayList<SearchModel.BrandBean> selectBrands) {
        this.selectBrands = selectBrands;
    }

    public String getSeller_sn() {
        return seller_sn;
    }

    public void setSeller_sn(String seller_sn) {
        this.seller_sn = seller_sn;
    }

    public int getSearchTotalCount() {
        return searchTotalCount;
    }

    public void setSearchTotalCount(int searchTotalCount) {
        this.searchTotalCount = searchTotalCount;
    }

    public String getSelectCategoryName() {
        return selectCategoryName;
    }

    public void setSelectCategoryName(String selectCategoryName) {
        this.selectCategoryName = selectCategoryName;
    }

    public List<NormalCategoryModel> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<NormalCategoryModel> categorys) {
        this.categorys = categorys;
    }

    /**
     * Lets a subclass refuse equality with this type, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SearchInteractor;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchInteractor)) {
            return false;
        }
        SearchInteractor other = (SearchInteractor) o;
        // Asks the other object too, so a subclass that overrides canEqual is not equal to a plain
        // instance.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getMPageId() != other.getMPageId()) {
            return false;
        }
        if (getMPageSize() != other.getMPageSize()) {
            return false;
        }
        if (getSort_order() != other.getSort_order()) {
            return false;
        }
        if (getSort_by() != other.getSort_by()) {
            return false;
        }
        if (getIsPromote() != other.getIsPromote()) {
            return false;
        }
        if (getIsOnlyYami() != other.getIsOnlyYami()) {
            return false;
        }
        if (getIsDeclare() != other.getIsDeclare()) {
            return false;
        }
        if (getIsOnlyBook() != other.getIsOnlyBook()) {
            return false;
        }
        if (getType() != other.getType()) {
            return false;
        }
        if (getMInStockOnly() != other.getMInStockOnly()) {
            return false;
        }
        if (getMCaller() != other.getMCaller()) {
            return false;
        }
        if (getIs_presale() != other.getIs_presale()) {
            return false;
        }
        if (isFirstSearch() != other.isFirstSearch()) {
            return false;
        }
        if (getSelectCategoryId() != other.getSelectCategoryId()) {
            return false;
        }
        if (isPointCoupon() != other.isPointCoupon()) {
            return false;
        }
        if (getIs_shipped_by_seller() != other.getIs_shipped_by_seller()) {
            return false;
        }
        if (getSearchTotalCount() != other.getSearchTotalCount()) {
            return false;
        }
        // Null-safe comparison: two nulls match, one null does not. List equality depends on
        // element equals methods.
        if (getSuggesData() == null ? other.getSuggesData() != null : !getSuggesData().equals(other.getSuggesData())) {
            return false;
        }
        if (getHistoryData() == null ? other.getHistoryData() != null : !getHistoryData().equals(other.getHistoryData())) {
            return false;
        }
        if (getHotSearchData() == null ? other.getHotSearchData() != null : !getHotSearchData().equals(other.getHotSearchData())) {
            return false;
        }
        if (getHotCategoryData() == null ? other.getHotCategoryData() != null : !getHotCategoryData().equals(other.getHotCategoryData())) {
            return false;
        }
        if (getSet_sorts() == null ? other.getSet_sorts() != null : !getSet_sorts().equals(other.getSet_sorts())) {
            return false;
        }
        if (getMFlags() == null ? other.getMFlags() != null : !getMFlags().equals(other.getMFlags())) {
            return false;
        }
        if (getPricesData() == null ? other.getPricesData() != null : !getPricesData().equals(other.getPricesData())) {
            return false;
        }
        if (getBrandsData() == null ? other.getBrandsData() != null : !getBrandsData().equals(other.getBrandsData())) {
            return false;
        }
        if (getTagsData() == null ? other.getTagsData() != null : !getTagsData().equals(other.getTagsData())) {
            return false;
        }
        if (getItemsData() == null ? other.getItemsData() != null : !getItemsData().equals(other.getItemsData())) {
            return false;
        }
        if (getMSearchCategory() == null ? other.getMSearchCategory() != null : !getMSearchCategory().equals(other.getMSearchCategory())) {
            return false;
        }
        if (getCoupon_ids() == null ? other.getCoupon_ids() != null : !getCoupon_ids().equals(other.getCoupon_ids())) {
            return false;
        }
        if (getSearchKeyWord() == null ? other.getSearchKeyWord() != null : !getSearchKeyWord().equals(other.getSearchKeyWord())) {
            return false;
        }
        if (getPrimary_condition() == null ? other.getPrimary_condition() != null : !getPrimary_condition().equals(other.getPrimary_condition())) {
            return false;
        }
        if (getPrimary_condition_value() == null ? other.getPrimary_condition_value() != null : !getPrimary_condition_value().equals(other.getPrimary_condition_value())) {
            return false;
        }
        if (getSelectPrices() == null ? other.getSelectPrices() != null : !getSelectPrices().equals(other.getSelectPrices())) {
            return false;
        }
        if (getSelectTags() == null ? other.getSelectTags() != null : !getSelectTags().equals(other.getSelectTags())) {
            return false;
        }
        if (getSelectBrands() == null ? other.getSelectBrands() != null : !getSelectBrands().equals(other.getSelectBrands())) {
            return false;
        }
        if (getSeller_sn() == null ? other.getSeller_sn() != null : !getSeller_sn().equals(other.getSeller_sn())) {
            return false;
        }
        if (getSelectCategoryName() == null ? other.getSelectCategoryName() != null : !getSelectCategoryName().equals(other.getSelectCategoryName())) {
            return false;
        }
        if (getCategorys() == null ? other.getCategorys() != null : !getCategorys().equals(other.getCategorys())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply-and-add over the same fields as equals, so equal instances hash equally. From
        // 1, pageIndex 1 gives 1*59+1 = 60, then pageSize 20 gives 60*59+20 = 3560, and int
        // overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getMPageId();
        result = result * PRIME + getMPageSize();
        result = result * PRIME + getSort_order();
        result = result * PRIME + getSort_by();
        result = result * PRIME + getIsPromote();
        result = result * PRIME + getIsOnlyYami();
        result = result * PRIME + getIsDeclare();
        result = result * PRIME + getIsOnlyBook();
        result = result * PRIME + getType();
        result = result * PRIME + getMInStockOnly();
        result = result * PRIME + getMCaller();
        result = result * PRIME + getIs_presale();
        // Booleans add 79 for true and 97 for false; null references add 43 below.
        result = result * PRIME + (isFirstSearch() ? 79 : 97);
        result = result * PRIME + getSelectCategoryId();
        result = result * PRIME + (isPointCoupon() ? 79 : 97);
        result = result * PRIME + getIs_shipped_by_seller();
        result = result * PRIME + getSearchTotalCount();
        result = result * PRIME + (getSuggesData() == null ? 43 : getSuggesData().hashCode());
        result = result * PRIME + (getHistoryData() == null ? 43 : getHistoryData().hashCode());
        result = result * PRIME + (getHotSearchData() == null ? 43 : getHotSearchData().hashCode());
        result = result * PRIME + (getHotCategoryData() == null ? 43 : getHotCategoryData().hashCode());
        result = result * PRIME + (getSet_sorts() == null ? 43 : getSet_sorts().hashCode());
        result = result * PRIME + (getMFlags() == null ? 43 : getMFlags().hashCode());
        result = result * PRIME + (getPricesData() == null ? 43 : getPricesData().hashCode());
        result = result * PRIME + (getBrandsData() == null ? 43 : getBrandsData().hashCode());
        result = result * PRIME + (getTagsData() == null ? 43 : getTagsData().hashCode());
        result = result * PRIME + (getItemsData() == null ? 43 : getItemsData().hashCode());
        result = result * PRIME + (getMSearchCategory() == null ? 43 : getMSearchCategory().hashCode());
        result = result * PRIME + (getCoupon_ids() == null ? 43 : getCoupon_ids().hashCode());
        result = result * PRIME + (getSearchKeyWord() == null ? 43 : getSearchKeyWord().hashCode());
        result = result * PRIME + (getPrimary_condition() == null ? 43 : getPrimary_condition().hashCode());
        result = result * PRIME + (getPrimary_condition_value() == null ? 43 : getPrimary_condition_value().hashCode());
        result = result * PRIME + (getSelectPrices() == null ? 43 : getSelectPrices().hashCode());
        result = result * PRIME + (getSelectTags() == null ? 43 : getSelectTags().hashCode());
        result = result * PRIME + (getSelectBrands() == null ? 43 : getSelectBrands().hashCode());
        result = result * PRIME + (getSeller_sn() == null ? 43 : getSeller_sn().hashCode());
        result = result * PRIME + (getSelectCategoryName() == null ? 43 : getSelectCategoryName().hashCode());
        result = result * PRIME + (getCategorys() == null ? 43 : getCategorys().hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels follow accessor names, such as mPageId and sort_order, rather than field names
        // like pageIndex and sortOrder. It prints full lists, so output grows with the result
        // count.
        return "SearchInteractor(suggesData=" + getSuggesData() + ", historyData=" + getHistoryData()
                + ", hotSearchData=" + getHotSearchData() + ", hotCategoryData=" + getHotCategoryData() + ", mPageId="
                + getMPageId() + ", mPageSize=" + getMPageSize() + ", sort_order=" + getSort_order() + ", set_sorts="
                + getSet_sorts() + ", sort_by=" + getSort_by() + ", isPromote=" + getIsPromote() + ", isOnlyYami="
                + getIsOnlyYami() + ", isDeclare=" + getIsDeclare() + ", isOnlyBook=" + getIsOnlyBook() + ", type="
                + getType() + ", mInStockOnly=" + getMInStockOnly() + ", mCaller=" + getMCaller() + ", mFlags="
                + getMFlags() + ", is_presale=" + getIs_presale() + ", pricesData=" + getPricesData() + ", brandsData="
                + getBrandsData() + ", tagsData=" + getTagsData() + ", itemsData=" + getItemsData() + ", isFirstSearch="
                + isFirstSearch() + ", mSearchCategory=" + getMSearchCategory() + ", selectCategoryId="
                + getSelectCategoryId() + ", coupon_ids=" + getCoupon_ids() + ", searchKeyWord=" + getSearchKeyWord()
                + ", primary_condition=" + getPrimary_condition() + ", primary_condition_value="
                + getPrimary_condition_value() + ", isPointCoupon=" + isPointCoupon() + ", is_shipped_by_seller="
                + getIs_shipped_by_seller() + ", selectPrices=" + getSelectPrices() + ", selectTags=" + getSelectTags()
                + ", selectBrands=" + getSelectBrands() + ", seller_sn=" + getSeller_sn() + ", searchTotalCount="
                + getSearchTotalCount() + ", selectCategoryName=" + getSelectCategoryName() + ", categorys="
                + getCategorys() + ")";
    }
}
