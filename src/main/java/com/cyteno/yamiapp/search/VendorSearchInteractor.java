/*
 * Runs brand-page and seller-page product searches against a remote search endpoint and keeps the
 * results in one shared singleton: filter facets, a flattened category list and an item list that
 * grows page by page. getBrandData and getBusinessHomeGoods build a parameter map from a request
 * entity and the current tag, price and brand selections, then pass it to fetchSearch, which posts
 * it as JSON. A response with bodyType 1 carries a redirect URL. Any other response goes to
 * getSearchData, which refreshes the facets, re-marks selected entries, merges items and sends
 * analytics events. Callers set the selection lists and mPageId beforehand, because request
 * building and merging both read that shared state.
 */
package com.cyteno.yamiapp.search;

import android.content.Context;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.criteo.events.ProductListViewEvent;
import com.criteo.events.product.Product;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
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
import com.cyteno.yamiapp.product.brand.bean.BrandReqDataEntity;
import com.cyteno.yamiapp.product.vendor.bean.VendorRequestEntity;
import com.cyteno.yamiapp.search.model.NormalCategoryModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@Data
public class VendorSearchInteractor {

    /**
     * The single shared instance handed out by getInstance, so every screen sees the same
     * selections and results.
     */
    private static VendorSearchInteractor mInstance;
    private ArrayList<String> suggesData = new ArrayList<>();
    private ArrayList<String> historyData = new ArrayList<>();
    private ArrayList<String> hotSearchData = new ArrayList<>();
    private ArrayList<String> hotCategoryData = new ArrayList<>();

    /**
     * Only read in getSearchData: a value of 1 replaces itemsData and any other value appends to
     * it, separately from the page index sent in the request.
     */
    int mPageId = 1;
    int mPageSize = 20;
    int sort_order = 0;
    /**
     * Overwritten after each successful search with the request's sort_by. resetData sets it to 2,
     * and it is passed to the Sensors events.
     */
    int sort_by = 3;

    private int isPromote = 0;
    private int isOnlyYami = 0;
    private int isDeclare = 0;
    private int isOnlyBook = 0;

    private int type = 4;
    private int mInStockOnly = 0;
    /**
     * A value of 2 selects the seller-result Sensors event; any other value selects the
     * brand-result event.
     */
    private int mCaller = 1;

    private String mFlags;

    /**
     * These facet lists are cleared and refilled from each response, while itemsData keeps earlier
     * pages unless mPageId is 1.
     */
    private ArrayList<SearchModel.PriceRangeBean> pricesData = new ArrayList<>();
    private ArrayList<SearchModel.BrandBean> brandsData = new ArrayList<>();
    private ArrayList<SearchModel.TagBean> tagsData = new ArrayList<>();
    private ArrayList<SearchItemListModel> itemsData = new ArrayList<>();

    private boolean isFirstSearch = true;

    /**
     * Flattened category tree whose first entry is the synthetic "all" category with id 0.
     */
    public ArrayList<CommonCategoryModel> mSearchCategory = new ArrayList<>();
    /**
     * Compared with each category id after a search; 0 matches the "all" entry.
     */
    public long selectCategoryId = 0;
    public String coupon_ids = "";
    /**
     * Set from the "keywords" entry of every request map; the brand and seller builders below
     * never add that key.
     */
    private String searchKeyWord;
    private String primary_condition;
    private String primary_condition_value;

    private boolean isPointCoupon;

    /**
     * User selections, matched against refreshed facets by id ignoring case, and turned into
     * filter parameters for the next request.
     */
    private ArrayList<SearchModel.TagBean> selectTags = new ArrayList<>();
    private ArrayList<SearchModel.BrandBean> selectBrands = new ArrayList<>();
    private ArrayList<SearchModel.PriceRangeBean> selectPrices = new ArrayList<>();
    /**
     * Taken from the response page total; it keeps the previous value when a response has no page
     * object.
     */
    private int searchTotalCount;
    private String selectName;
    private int selectId;

    /**
     * Returns pagination, sort and the selection lists to their defaults. isDeclare,
     * selectCategoryId, coupon_ids and mCaller are left unchanged.
     */
    public void resetData() {
        mPageId = 1;
        isPromote = 0;
        isOnlyYami = 0;
        isOnlyBook = 0;
        sort_by = 2;
        sort_order = 0;
        mInStockOnly = 0;
        mFlags = "";
        isFirstSearch = true;
        selectBrands.clear();
        selectTags.clear();
        selectPrices.clear();
    }

    /**
     * Passes an empty id array, so the Mixpanel event gets no "items" key.
     */
    private void SearchEvent(HashMap<String, Object> request, String searchKeyWord) {
        SearchEvent(request, searchKeyWord, new String[]{});
    }

    /**
     * Sends the Mixpanel submit event only when Validator reports a non-empty keyword; the Sensors
     * event below is sent every time.
     */
    private void SearchEvent(HashMap<String, Object> request, String searchKeyWord, String[] product_ids) {

        if (!Validator.stringIsEmpty(searchKeyWord)) {
            HashMap<String, Object> params = new HashMap<>();
            // The whole request map is serialized as one JSON string under "condition".
            params.put("condition", GsonUtils.toJson(request));
            params.put("primary_condition", primary_condition);
            params.put("primary_condition_value", primary_condition_value);
            params.put("keyword", searchKeyWord);
            // Product ids are attached only when the result had items, at most three of them as
            // collected in getSearchData.
            if (product_ids.length > 0) {
                params.put("items", product_ids);
            }

            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_search.submit", params);
        }

        // SensorsApi
        if (mCaller == 2) {
            // Uses searchTotalCount and sort_by as updated by the response just handled, since
            // this runs after those fields are written.
            SensorsDataUtils.getInstance(UiUtils.getContext()).collectSellerResult(selectId, selectName, sort_by, primary_condition, primary_condition_value, searchTotalCount);
        } else {
            SensorsDataUtils.getInstance(UiUtils.getContext()).collectBrandResult(selectId, selectName, sort_by, primary_condition, primary_condition_value, searchTotalCount);
        }
    }

    /**
     * Depth-first, pre-order flattening: each parent is added before its children, all unchecked.
     * It appends without clearing, so the caller clears mSearchCategory first.
     */
    private void getCategoryData(List<NormalCategoryModel> list) {
        for (NormalCategoryModel oneCategory : list) {
            CommonCategoryModel tempBean = new CommonCategoryModel();
            tempBean.setCat_id(oneCategory.getCategory_id());
            tempBean.setCatName(oneCategory.getCatName());
            tempBean.set_checked(false);
            mSearchCategory.add(tempBean);
            //get children
            List<NormalCategoryModel> childList = oneCategory.getChildren();
            if (childList != null) {
                getCategoryData(childList);
            }
        }
    }

    /**
     * Creates the instance on the first call and returns the stored one after that.
     */
    public static VendorSearchInteractor getInstance() {
        if (mInstance == null) {
            synchronized (VendorSearchInteractor.class) {
                mInstance = new VendorSearchInteractor();
            }
        }
        return mInstance;
    }

    public void fetchSearch(Context mContext, HashMap<String, Object> params, LifecycleProvider lifecycleProvider, BusinessCallback<SearchModel> callback) {

        // The keyword is stored in the field and also captured in a local, so the callback reports
        // this request's keyword.
        String keyword = searchKeyWord = (String) params.get("keywords");
        params.toString();

        // Posts the map as a UTF-8 JSON body; RestComposer binds the call to lifecycleProvider.
        RestComposer.conduct(SearchStore.getInstance().getCMS().getSearchResult_v2(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params))), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // Casts to Integer, so the map must hold an Integer under "sort_by"; both builders
                // below put an int, which autoboxes.
                sort_by = (Integer) params.get("sort_by");
                JsonElement bodyType = jsonObject.get("bodyType");
                JsonElement bodyElement = jsonObject.get("body");
                // A JSON-null body becomes a generic failure message before bodyType is examined.
                if (bodyElement.isJsonNull()) {
                    callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                } else {
                    if (bodyType != null) {
                        // bodyType 1 means the response holds a page_url to open instead of a
                        // result list.
                        if (bodyType.getAsInt() == 1) {
                            JsonElement urlType = bodyElement.getAsJsonObject().get("page_url");
                            if (!urlType.isJsonNull()) {
                                String skipUrl = urlType.getAsString();
                                if (skipUrl.startsWith("www")) {
                                    skipUrl = "http://" + skipUrl;
                                }
                                SearchModel searchModel = new SearchModel();
                                searchModel.setBodyType(1);
                                searchModel.setSkipUrl(skipUrl);

                                callback.handleSuccess(searchModel);
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }

                            //send search event
                            SearchEvent(params, keyword);

                        } else {
                            // Any other bodyType is treated as a normal result body.
                            getSearchData(bodyElement, callback, params, keyword);
                        }

                    } else {
                        // A response without bodyType is also parsed as results.
                        getSearchData(bodyElement, callback, params, keyword);
                    }
                }
            }

            @Override
            protected void onFailure(RestException e) {
                // The REST layer's exception message is passed straight to the caller.
                callback.handleFailure(e.getMessage());
            }
        });
    }

    //process search data
    private void getSearchData(JsonElement bodyElement, BusinessCallback<SearchModel> callback,
                               HashMap<String, Object> params, String keyword) {
        JsonObject element = bodyElement.getAsJsonObject();
        if (element.isJsonNull()) {
            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
        } else {
            // Re-parses the body through its JSON text into a SearchModel; a null result becomes a
            // generic failure.
            SearchModel searchModel = GsonUtils.fromJson(element.toString(), SearchModel.class);
            if (searchModel == null) {
                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
            } else {
                SearchModel.PageBean page = searchModel.getPage();
                if (page != null) {
                    searchTotalCount = page.getTotal();
                }

                //brands data
                List<SearchModel.BrandBean> brandAgg = searchModel.getBrandAgg();
                // Cleared even when the response has no brand facet, so stale brands never survive
                // a search.
                brandsData.clear();
                if (brandAgg != null) {
                    brandsData.addAll(brandAgg);

                    // Each brand is checked only if some selected brand has the same id ignoring
                    // case, so selections carry over between pages and sorts.
                    for (SearchModel.BrandBean bean : brandsData) {
                        String searchBrandId = bean.getBrand_id();
                        bean.setChecked(false);
                        for (SearchModel.BrandBean selectBean : selectBrands) {
                            if (selectBean.getBrand_id().equalsIgnoreCase(searchBrandId)) {
                                bean.setChecked(true);
                            }
                        }
                    }
                }

                //tags data
                List<SearchModel.TagBean> tagAgg = searchModel.getTagAgg();
                tagsData.clear();
                if (tagAgg != null) {
                    tagsData.addAll(tagAgg);

                    // Same carry-over of checked state as for brands, keyed by tag id.
                    for (SearchModel.TagBean bean : tagsData) {
                        String searchTagId = bean.getTag_id();
                        bean.setChecked(false);
                        for (SearchModel.TagBean selectBean : selectTags) {
                            if (selectBean.getTag_id().equalsIgnoreCase(searchTagId)) {
                                bean.setChecked(true);
                            }
                        }
                    }
                }

                //prices data
                List<SearchModel.PriceRangeBean> priceRangeAgg = searchModel.getPriceRangeAgg();
                pricesData.clear();
                if (priceRangeAgg != null) {
                    pricesData.addAll(priceRangeAgg);

                    // Same carry-over for price ranges, keyed by range id.
                    for (SearchModel.PriceRangeBean bean : pricesData) {
                        String searchPriceId = bean.getId();
                        bean.setChecked(false);
                        for (SearchModel.PriceRangeBean selectBean : selectPrices) {
                            if (selectBean.getId().equalsIgnoreCase(searchPriceId)) {
                                bean.setChecked(true);
                            }
                        }
                    }
                }

                //category
                mSearchCategory.clear();

                List<NormalCategoryModel> categoryData = searchModel.getCategoryAgg();

                // The synthetic "all" entry goes first, with id 0, so it sits at index 0 ahead of
                // the flattened tree.
                CommonCategoryModel tempBean = new CommonCategoryModel();
                tempBean.setCat_id(0);
                tempBean.setCatName(UiUtils.getString(R.string.all_category));
                tempBean.set_checked(true);
                mSearchCategory.add(tempBean);  //category all

                if (categoryData != null) {
                    getCategoryData(categoryData);
                }

                // This overrides the true set above: only entries whose id equals selectCategoryId
                // stay checked. With selectCategoryId 0 that is the "all" entry.
                for (CommonCategoryModel catBean : mSearchCategory) {
                    catBean.setChecked(catBean.getCat_id() == selectCategoryId);
                }

                //item list data
                List<SearchItemListModel> itemsBeanList = searchModel.getItems();
                // Page 1 starts a fresh list; later pages append to what earlier calls collected.
                if (mPageId == 1) {
                    itemsData.clear();
                }
                List<String> productIdList = new ArrayList<>();
                if (itemsBeanList != null) {

                    // Collects the first three item numbers for analytics, for example 5 items
                    // give 3 ids and 2 items give 2.
                    if (itemsBeanList.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            productIdList.add(itemsBeanList.get(i).getItem_number());
                        }
                    } else {
                        for (int i = 0; i < itemsBeanList.size(); i++) {
                            productIdList.add(itemsBeanList.get(i).getItem_number());
                        }
                    }

                    itemsData.addAll(itemsBeanList);
                    // Criteo receives goods_id values, while the Mixpanel list above uses
                    // item_number.
                    trackOrderItems(itemsBeanList);
                }
                // The UI callback runs before the analytics event is sent.
                callback.handleSuccess(searchModel);

                //send search event
                SearchEvent(params, keyword, productIdList.toArray(new String[productIdList.size()]));
            }
        }
    }

    /**
     * Reports the first three items, or fewer, as a Criteo product list view, pricing each by its
     * market price parsed with Converter, in USD.
     */
    private void trackOrderItems(List<SearchItemListModel> itemsBeanList) {
        ArrayList<Product> items = new ArrayList<>();
        int i = 0;

        for (SearchItemListModel itemBean : itemsBeanList) {
            String product_id = String.valueOf(itemBean.getGoods_id());
            double price = Converter.stringToDouble(itemBean.getMarket_price());
            Product product = new Product(product_id, price);
            items.add(product);

            i++;
            // Stops after the third product, matching the three-id cap used for Mixpanel.
            if (i >= 3) {
                break;
            }
        }

        ProductListViewEvent productListViewEvent = new ProductListViewEvent(items);
        productListViewEvent.setCurrency(Currency.getInstance("USD"));
        YMBApplication.criteoEventService.send(productListViewEvent);
    }


    public void getBrandData(Context mContext, BrandReqDataEntity reqData,
                             LifecycleProvider lifecycleProvider,
                             BusinessCallback<SearchModel> callback) {

        // Sort order is honoured only for sort_by 4: sort_by 4 with order 1 keeps 1, while sort_by
        // 2 with order 1 sends 0.
        int mSortOrder = reqData.getSort_order();
        int mSortBy = reqData.getSort_by();
        if (mSortBy != 4) {
            mSortOrder = 0;
        }

        HashMap<String, Object> params = new HashMap<>();

        List<String> tag_filter_id = new ArrayList<>();
        for (SearchModel.TagBean bean : selectTags) {
            tag_filter_id.add("" + bean.getTag_id());
        }
        // Selected tag ids are joined with commas, for example "7" and "9" become "7,9"; the key
        // is left out when Validator treats the result as empty.
        String tag_filter_ids = Converter.listToString(tag_filter_id, ",");
        if (!Validator.stringIsEmpty(tag_filter_ids)) {
            params.put("tag_ids", tag_filter_ids);
        }

        List<String> price_filter_ids_list = new ArrayList<>();
        for (SearchModel.PriceRangeBean bean : selectPrices) {
            price_filter_ids_list.add("" + bean.getId());
        }
        // Price range ids are joined the same way and sent as "price_ranges" only when non-empty.
        String price_filter_ids = Converter.listToString(price_filter_ids_list, ",");
        if (!Validator.stringIsEmpty(price_filter_ids)) {
            params.put("price_ranges", price_filter_ids);
        }

        reqData.getBrand_id();
        params.put("is_yami", reqData.getIs_yami());
        params.put("is_declare", reqData.getIs_declare());
        params.put("is_promote", reqData.getIs_promote());
        // The brand filter comes from the request entity, not from selectBrands.
        params.put("brand_ids", reqData.getBrand_id());
        params.put("page_index", reqData.getPage());
        // Page size is fixed at 20 in the request.
        params.put("page_size", 20);
        params.put("sort_by", mSortBy);
        params.put("sort_order", mSortOrder);
        // A category id of 0 means no category filter, so the key is omitted.
        if (reqData.getCategoryid() != 0) {
            params.put("category_ids", reqData.getCategoryid());
        }
        // The in-stock flag is sent only when non-zero.
        if (reqData.getIs_instock() != 0) {
            params.put("is_instock", reqData.getIs_instock());
        }
        params.put("is_fby", reqData.getIs_fby());
        params.put("is_shipped_by_seller", reqData.getIs_shipped_by_seller());
        fetchSearch(mContext, params, lifecycleProvider, callback);
    }


    /**
     * Joins the selected brand names with commas for display, in selection order.
     */
    public String getBrandNames() {
        List<String> brandsName = new ArrayList<>();
        for (SearchModel.BrandBean bean : selectBrands) {
            brandsName.add(bean.getBrandName());
        }
        return Converter.listToString(brandsName, ",");
    }


    /**
     * Joins the selected tag names with commas for display, in selection order.
     */
    public String getTagsNames() {
        List<String> tagNames = new ArrayList<>();
        for (SearchModel.TagBean bean : selectTags) {
            tagNames.add(bean.getTagName());
        }
        return Converter.listToString(tagNames, ",");
    }

    /**
     * Joins the descriptions of the selected price ranges with commas for display.
     */
    public String getPriceDesc() {
        List<String> priceNames = new ArrayList<>();
        for (SearchModel.PriceRangeBean bean : selectPrices) {
            priceNames.add(bean.getDescribe());
        }
        return Converter.listToString(priceNames, ",");
    }

    /**
     * Seller-page variant of getBrandData. It also sends the selected brands and the seller id,
     * and uses the same sort rule and optional category and stock keys.
     */
    public void getBusinessHomeGoods(Context mContext, VendorRequestEntity reqData,
                                     LifecycleProvider lifecycleProvider,
                                     BusinessCallback<SearchModel> callback) {
        int mSortOrder = reqData.getSort_order();
        int mSortBy = reqData.getSort_by();
        if (mSortBy != 4) {
            mSortOrder = 0;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("page_index", reqData.getPage());
        params.put("page_size", 20);
        params.put("sort_by", mSortBy);
        params.put("sort_order", mSortOrder);

        if (reqData.getCategoryid() != 0) {
            params.put("category_ids", reqData.getCategoryid());
        }
        if (reqData.getIs_instock() != 0) {
            params.put("is_instock", reqData.getIs_instock());
        }

        params.put("is_yami", reqData.getIs_yami());
        params.put("is_fby", reqData.getIs_fby());
        params.put("is_shipped_by_seller", reqData.getIs_shipped_by_seller());
        params.put("is_declare", reqData.getIs_declare());
        params.put("is_promote", reqData.getIs_promote());

        // brand_ids is sent only when at least one brand is selected, as a comma-joined id list.
        if (selectBrands.size() > 0) {
            List<String> brand_ids = new ArrayList<>();
            for (SearchModel.BrandBean bean : selectBrands) {
                brand_ids.add(bean.getBrand_id());
            }
            params.put("brand_ids", Converter.listToString(brand_ids, ","));
        }

        // The seller filter always comes from the request entity.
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

        // Both builders end in the same fetchSearch path, so response handling and analytics are
        // shared.
        fetchSearch(mContext, params, lifecycleProvider, callback);
    }
}
