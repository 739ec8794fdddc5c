/*
 * Runs the comment-writing network calls and turns their JSON replies into callback results. Each
 * method gets a Retrofit client from ProductCommentStore, wraps the observable with
 * RestComposer.conduct so it is tied to the given lifecycle provider, and subscribes a
 * RestObserver. On success the reply envelope is checked and the body goes to handleSuccess.
 * Otherwise handleFailure gets the localized load-failure text, or the REST exception's message
 * when the request itself fails.
 */
package com.cyteno.yamiapp.comment.write;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.write.bean.ProductCommentGoodsEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ProductCommentInteractor {
    private static ProductCommentInteractor mInstance;

    /**
     * Unwraps the standard reply envelope and returns its body only when messageId is "10000",
     * success is "true" and body is not JSON null. Otherwise it returns null, which callers turn
     * into a load failure. For example, {"messageId":"10000","success":"false",...} gives null.
     */
    private JsonObject EarlyJsonObject(JsonObject object) {
        String messageId = object.get("messageId").getAsString();
        String success = object.get("success").getAsString();
        if (messageId == null || success == null || !messageId.equals("10000") || !success.equals("true") || object.get("body").isJsonNull()) {
            return null;
        }
        JsonObject body = object.get("body").getAsJsonObject();
        if (body == null) {
            return null;
        }
        return body;
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ProductCommentInteractor getInstance() {
        if (mInstance == null) {
            synchronized (ProductCommentInteractor.class) {
                mInstance = new ProductCommentInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Posts the comment body for the product. Unlike the other calls, this one checks only
     * messageId and not the success field, so a reply with messageId "10000" and a non-null body
     * succeeds whatever success says.
     */
    public void ReleaseOrders(long productId, RequestBody body, LifecycleProvider provider, final BusinessCallback<JsonObject> callback) {
        Observable<JsonObject> observable = ProductCommentStore.getInstance().getCenterSnsApi().ReleaseOrders(productId, body);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject object) {
                String messageId = object.get("messageId").getAsString();
                if (messageId == null || !messageId.equals("10000")) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                // A JSON null or missing body is mapped to null here, since getAsJsonObject
                // would throw on it rather than return null.
                JsonObject body = object.get("body") == null || object.get("body").isJsonNull() ? null : object.get("body").getAsJsonObject();
                if (body == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                } else {
                    callback.handleSuccess(body);
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Fetches the current user's view of the product and hands the unwrapped body to the callback
     * unchanged.
     */
    public void getFirstBuy(long productId, LifecycleProvider provider, final BusinessCallback<JsonObject> callback) {
        Observable<JsonObject> observable = ProductCommentStore.getInstance().getCenterSnsApi().getFirstBuy(productId);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject object) {
                JsonObject objects = ProductCommentInteractor.this.EarlyJsonObject(object);
                if (objects == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                } else {
                    callback.handleSuccess(objects);
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /**
     * Queries the item by number together with the request language, then converts the body into a
     * ProductCommentGoodsEntity by serializing it back to a string and parsing that with
     * GsonUtils.
     */
    public void getProductInformation(String itemNumber, LifecycleProvider provider, final BusinessCallback<ProductCommentGoodsEntity> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_number", itemNumber);
        params.put("language", LanguageUtils.languageInRequestParams());
        Observable<JsonObject> observable = ProductCommentStore.getInstance().getCenterCmsApi().getProductInformation(params);
        RestComposer.conduct(observable, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject object) {
                JsonObject goods = ProductCommentInteractor.this.EarlyJsonObject(object);
                if (goods == null) {
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                ProductCommentGoodsEntity productCommentGoodsEntity = GsonUtils.fromJson(goods.toString(), ProductCommentGoodsEntity.class);
                callback.handleSuccess(productCommentGoodsEntity);
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }
}
