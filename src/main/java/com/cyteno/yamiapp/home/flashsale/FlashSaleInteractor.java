/*
 * Facade for marketing requests: each method builds a query map, calls the Retrofit API from
 * FlashSaleStore, wraps the Observable with RestComposer.conduct and hands results from a
 * RestObserver to a BusinessCallback. The callback-only banner method stores the response body in
 * shared preferences under "splash_advert" and reports just true. The slot banner methods and the
 * promotion goods list parse the body array with Gson and report an empty list when the body is
 * absent or not an array. Impression updates ignore both outcomes.
 */
package com.cyteno.yamiapp.home.flashsale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * @Description:秒杀 - 门面层
 */
public class FlashSaleInteractor {

    /**
     * Single shared instance, built on the first getInstance call.
     */
    private static FlashSaleInteractor mInstance;

    public static FlashSaleInteractor getInstance() {
        if (mInstance == null) {
            synchronized (FlashSaleInteractor.class) {
                mInstance = new FlashSaleInteractor();
            }
        }
        return mInstance;
    }

    /**
     * 判断json串是否正确获取数据数据
     */
    private JsonObject earlyJsonObject(JsonObject jsonObject) {
        String messageId = jsonObject.get("messageId").getAsString();
        String success = jsonObject.get("success").getAsString();
        if (messageId != null && success != null) {
            if (messageId.equals("10000") && success.equals("true")) {
                return jsonObject.get("body").getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 获取闪屏广告信息
     */
    public void mktQueryBannerInfo(final BusinessCallback<Boolean> businessCallback) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("website", "cyteno");
        requestBody.put("platform", "android");
        requestBody.put("language", LanguageUtils.languageInRequestParams());
        // Sent as integers here while the slot overloads send strings; @QueryMap writes each value
        // with toString, so the query text is the same.
        requestBody.put("cnt_type", 1);
        requestBody.put("id", 7);
        requestBody.put("loc_name", "S2");

        RestComposer.conduct(FlashSaleStore.getInstance().getMainRepo().mktQueryBannerInfo(requestBody))
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        try {
                            JsonElement bodyArray = result.get("body").getAsJsonArray();
                            SharePreferenceUtils.putString(UiUtils.getContext(), "splash_advert", bodyArray.toString());
                            businessCallback.handleSuccess(true);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        if (businessCallback != null) {
                            businessCallback.handleFailure(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新广告图曝光次数
     */
    public void updateImpressionNum(String obj_id) {
        // The id becomes a URL path segment; success and failure are both dropped, so callers get
        // no signal.
        RestComposer.conduct(FlashSaleStore.getInstance().getMainRepo().updateImpressionNum(obj_id))
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                    }

                    @Override
                    protected void onFailure(RestException e) {
                    }
                });
    }

    /**
     * Banners of one website slot (content type, id and location), in the request language.
     */
    public void mktQueryBannerInfo(String cntType, String id, String locName, LifecycleProvider provider, BusinessCallback<List<MktBannerInfo>> callback) {
        // The v1 and v2 calls share query building and response handling, differing only in the
        // endpoint.
        queryBanners(FlashSaleStore.getInstance().getMainRepo().mktQueryBannerInfo(bannerQuery(cntType, id, locName)), provider, callback);
    }

    /**
     * Same slot query against the v2 banner service.
     */
    public void mktQueryBannerInfoV2(String cntType, String id, String locName, LifecycleProvider provider, BusinessCallback<List<MktBannerInfo>> callback) {
        queryBanners(FlashSaleStore.getInstance().getMainRepo().mktQueryBannerInfoV2(bannerQuery(cntType, id, locName)), provider, callback);
    }

    /**
     * Language is read on every call, so a language switch applies to the next request without
     * rebuilding anything.
     */
    private static HashMap<String, Object> bannerQuery(String cntType, String id, String locName) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("website", "cyteno");
        query.put("platform", "android");
        query.put("language", LanguageUtils.languageInRequestParams());
        query.put("cnt_type", cntType);
        query.put("id", id);
        query.put("loc_name", locName);
        return query;
    }

    private static void queryBanners(Observable<JsonObject> request, LifecycleProvider provider, final BusinessCallback<List<MktBannerInfo>> callback) {
        // Passing provider to conduct ties the request to that lifecycle owner.
        RestComposer.conduct(request, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject result) {
                // A null result, missing body or non-array body counts as success with an empty
                // list, so callers always receive a list they can iterate.
                if (result == null || !result.has("body") || !result.get("body").isJsonArray()) {
                    callback.handleSuccess(new ArrayList<MktBannerInfo>());
                    return;
                }
                // The body is turned back into text and parsed into beans whose field names must
                // match the JSON keys, such as app_aim_Url.
                callback.handleSuccess(GsonUtils.parseJsonArrayWithGson(result.get("body").toString(), MktBannerInfo.class));
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * One page of promotion goods for a promotion (link_url) of a home section (objects_key).
     */
    public void getFlashSaleList(int page, String linkUrl, String objectsKey, LifecycleProvider provider, BusinessCallback<List<FlashSaleListBean>> callback) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("page", page);
        // Page size is fixed at 20; callers choose only the page number.
        query.put("page_size", 20);
        query.put("link_url", linkUrl);
        query.put("objects_key", objectsKey);
        query.put("language", LanguageUtils.languageInRequestParams());
        RestComposer.conduct(FlashSaleStore.getInstance().getMainRepo().getFlashSaleList(query), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject result) {
                if (result == null || !result.has("body") || !result.get("body").isJsonArray()) {
                    callback.handleSuccess(new ArrayList<FlashSaleListBean>());
                    return;
                }
                // Same empty-list fallback as the banner queries, parsed into FlashSaleListBean.
                callback.handleSuccess(GsonUtils.parseJsonArrayWithGson(result.get("body").toString(), FlashSaleListBean.class));
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }
}
