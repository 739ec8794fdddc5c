/*
 * Calls the footprint endpoints of FootPrintStore's shared repository and passes results to a
 * BusinessCallback. Each method builds its request, wraps the Observable with RestComposer.conduct
 * bound to the given LifecycleProvider, and subscribes a RestObserver whose onSuccess and
 * onFailure forward to the callback. The list call also records the server's page count in a
 * static field that other code can read between loads.
 */
package com.cyteno.yamiapp.home.footprint;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.home.bean.FootprintBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FootPrintInteractor {
    private static FootPrintInteractor mInstance;

    /**
     * Creates the instance on the first call and returns the stored one after that.
     */
    public static FootPrintInteractor getInstance() {
        if (mInstance == null) {
            synchronized (FootPrintInteractor.class) {
                mInstance = new FootPrintInteractor();
            }
        }
        return mInstance;
    }

    //FootPrint批量2收藏
    public void FootPrintBatch2Collection(String goodsId, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // Builds a JSON body holding only the ids string; for goodsId "12,34" the body sent is
        // {"ids":"12,34"}.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", goodsId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        String str = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(JSON, str);
        RestComposer.conduct(FootPrintStore.getInstance().getCmsRepo().FootPrintBatch2Collection(body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        // Error code ER1004 skips the toast, but the failure still reaches the
                        // callback.
                        if (!e.getCode().equalsIgnoreCase("ER1004")) {
                            AFToastView.make(false, e.getMessage());
                        }
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        callback.handleSuccess(data);
                    }
                });
    }

    /** Number of history pages the server reported on the last load. */
    public static int footPrintListCount = 1;

    /** One page of recently viewed goods. */
    public void getFootPrintList(int page, LifecycleProvider provider, BusinessCallback<List<FootprintBean>> callback) {
        // Page size is fixed at 20; only the page number comes from the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", 20);
        RestComposer.conduct(FootPrintStore.getInstance().getCmsRepo().getFootPrint(params), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // When Validator.EarlyJsonObject yields null, the callback still succeeds,
                        // with an empty list.
                        JsonObject body = Validator.EarlyJsonObject(response);
                        List<FootprintBean> items = new ArrayList<>();
                        if (body != null) {
                            // page_count updates the static field only when present; otherwise the
                            // value from an earlier load, or the initial 1, stays.
                            if (body.has("page_count")) {
                                footPrintListCount = body.get("page_count").getAsInt();
                            }
                            // items is parsed only when it is a JSON array; a missing or non-array
                            // value leaves the empty list in place.
                            if (body.has("items") && body.get("items").isJsonArray()) {
                                items = GsonUtils.parseJsonArrayWithGson(body.get("items").toString(), FootprintBean.class);
                            }
                        }
                        callback.handleSuccess(items);
                    }
                });
    }

    /** Removes goods (comma-separated ids) from the history. */
    public void BatchDelete(String goodsIds, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // The ids travel as the goods_ids query parameter of a GET, not in a body, and success
        // passes back the raw response untouched.
        RestComposer.conduct(FootPrintStore.getInstance().getCmsRepo().FootPrintBatchDelete(goodsIds), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        callback.handleSuccess(data);
                    }
                });
    }

}
