/*
 * Wraps the coupon endpoints of the center API and the coupon config lookup, and turns each Rx
 * response into a BusinessCallback success or failure. Every call builds its parameters and runs
 * them through RestComposer.conduct, bound to the caller's lifecycle provider. It then subscribes
 * a RestObserver that forwards the result. getCouponList also checks the response envelope and
 * parses its body into a CouponListModel. SearchCount reuses it with a one-item page to read only
 * the record total, and the config lookup picks one language's object out of a JSON string from
 * SystemConfigInteractor.
 */
package com.cyteno.yamiapp.coupon;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;

import java.util.HashMap;

public class CouponInteractor {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    private static CouponInteractor mInstance;

    public static CouponInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CouponInteractor.class) {
                mInstance = new CouponInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Sends ps_code to the center API's getCouPon endpoint and passes the raw JSON response to the
     * callback unchanged.
     */
    public void getCouPon(String ps_code, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ps_code", ps_code);
        RestComposer.conduct(
                CouponStore.getInstance().getCenterApi().getCouPon(params),
                lifecycleProvider
        ).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                // When the failure code is 43033 (compared ignoring case), that code is put in
                // front of the message, so the callback can tell this failure from others by its
                // prefix.
                if ("43033".equalsIgnoreCase(exception.getCode()))
                    callback.handleFailure("43033" + exception.getMessage());
                else
                    callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                callback.handleSuccess(jsonObject);
            }
        });
    }

    /**
     * Same request shape as getCouPon but against getCouPonByCode; every failure passes only the
     * exception message, with no code prefix.
     */
    public void getCouPonByCode(String ps_code, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ps_code", ps_code);
        RestComposer.conduct(
                CouponStore.getInstance().getCenterApi().getCouPonByCode(params),
                lifecycleProvider
        ).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                callback.handleSuccess(jsonObject);
            }
        });
    }

    /**
     * Fetches one page of coupons with the given status; pageNum and size travel in a
     * CouponRequestModel sent as the request.
     */
    public void getCouponList(int status, int pageNum, int size, LifecycleProvider lifecycleProvider, final BusinessCallback<CouponListModel> callback){
        CouponRequestModel request = new CouponRequestModel();
        request.setStatus(status);
        request.setPage(pageNum);
        request.setPageSize(size);
        RestComposer.conduct(
                CouponStore.getInstance().getCenterApi().getCouponList(request),
                lifecycleProvider
        ).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException exception) {
                callback.handleFailure(exception.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String messageId = jsonObject.get("messageId").getAsString();
                String success = jsonObject.get("success").getAsString();

                // The response counts as valid only when messageId is exactly "10000" and success
                // is the string "true"; any other envelope reports the generic loading error
                // instead of the server's text.
                if((messageId == null || success == null) || (!messageId.equals("10000") || !success.equals("true"))){
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    return;
                }

                if(jsonObject.get("body") != null){
                    // The body element is serialized back to a string and parsed into
                    // CouponListModel; a null parse result is reported as a loading error rather
                    // than passed on.
                    CouponListModel couponListModel = GsonUtils.fromJson(jsonObject.get("body").toString(), CouponListModel.class);
                    if(couponListModel != null){
                        callback.handleSuccess(couponListModel);
                    }else{
                        callback.handleFailure(UiUtils.getString(R.string.loading_error));
                    }
                }else {
                    callback.handleFailure(UiUtils.getString(R.string.loading_error));
                }
            }
        });

    }

    /**
     * Number of coupons with the given status (10 available), read from the coupon list total.
     */
    public void SearchCount(int status, LifecycleProvider lifecycleProvider, final BusinessCallback<String> callback) {
        // Requests page 0 with a page size of 1, since only recordsTotal is read; for example a
        // total of 7 reaches the callback as the string "7".
        getCouponList(status, 0, 1, lifecycleProvider, new BusinessCallback<CouponListModel>() {
            @Override
            public void handleSuccess(CouponListModel couponListModel) {
                callback.handleSuccess(String.valueOf(couponListModel.getRecordsTotal()));
            }

            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }
        });
    }

    /**
     * Reads the config entry key (a JSON object per language) and hands back the part for lang,
     * e.g. "en_US" or "zh_CN": an object with "title" and "content".
     */
    public void yami_config_query_coupon(String key, String lang, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {
        SystemConfigInteractor.getInstance().configsQueryByKey(key, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
                callback.handleFailure(message);
            }

            @Override
            public void handleSuccess(String value) {
                // The config value is itself a JSON string; if it does not parse, lacks the lang
                // key, or holds something other than an object there, the parsing error string is
                // reported.
                JsonObject config = GsonUtils.fromJson(value, JsonObject.class);
                if (config == null || !config.has(lang) || !config.get(lang).isJsonObject()) {
                    callback.handleFailure(UiUtils.getString(R.string.parsing_error));
                    return;
                }
                callback.handleSuccess(config.getAsJsonObject(lang));
            }
        });
    }
}
