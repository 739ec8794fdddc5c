/*
 * Runs the category network calls through CategoryStore's CMS service and turns each response into
 * a BusinessCallback result. getCategoryData requests a locale-specific content key and passes
 * back only the value string of the first body entry. The two OOS registration methods send their
 * arguments as a JSON body and hand back the raw response. One shared instance from getInstance
 * also holds the category list model and the right-hand category list, with getters and setters
 * added by Lombok's @Data.
 */
package com.cyteno.yamiapp.category;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.category.model.CategoryListModel;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;

import java.util.ArrayList;
import java.util.Map;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc Category Interactor
 */
@Data
public class CategoryInteractor {
    private CategoryListModel categoryListModel;//原始数据
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<CommonCategoryModel> categoryRight =new ArrayList<>();

    private CategoryInteractor() {

    }

    private static CategoryInteractor mInstance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CategoryInteractor getInstance() {

        if (mInstance == null) {

            synchronized (CategoryInteractor.class) {

                mInstance = new CategoryInteractor();

            }

        }

        return mInstance;

    }

    public void getCategoryData(LifecycleProvider lifecycleProvider, final BusinessCallback<String> callback){
        // An English locale requests categories_mobile_en and every other locale requests
        // categories_mobile_cn. The call goes through conductRetry and is tied to the given
        // lifecycle provider.
        RestComposer
                .<JsonObject>conductRetry(CategoryStore.getInstance().getCms().getCategoryContent(Validator.isAppEnglishLocale()?"categories_mobile_en":"categories_mobile_cn"),lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {

                        // The callback receives the RestException message as the failure text.
                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {
                        // A response shaped like {"body":[{"value":"..."}]} succeeds with that
                        // value string. A missing, non-array or empty body, or a first entry
                        // without a value, reports the generic something_wrong text instead.
                        if (data.has("body") && data.get("body").isJsonArray() && data.get("body").getAsJsonArray().size() > 0) {
                            JsonElement jsonElement = data.get("body").getAsJsonArray().get(0);
                            if (jsonElement.isJsonObject() && jsonElement.getAsJsonObject().has("value") && jsonElement.getAsJsonObject().get("value") != null) {
                                callback.handleSuccess(jsonElement.getAsJsonObject().get("value").getAsString());
                            } else {
                                callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                            }
                        } else {
                            callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        }
                    }
                });

    }

    public void addOOSGoodsRegist(Map<String, Object> args, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> callback) {

        // args is serialized to JSON with GsonUtils and sent as a UTF-8 application/json request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(args));
        // This uses conduct rather than conductRetry, and passes the whole response object to the
        // callback without checking its shape.
        RestComposer
                .<JsonObject>conduct(CategoryStore.getInstance().getCms().registOOSGoods(body),lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {

                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {

                        callback.handleSuccess(data);
                    }
                });

    }

    public void addOOSBookRegist(Map<String, Object> args, LifecycleProvider lifecycleProvider,  final BusinessCallback<JsonObject> callback) {

        // Same request and callback pattern as addOOSGoodsRegist, but sent to registOOSBook.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(args));
        RestComposer
                .<JsonObject>conduct(CategoryStore.getInstance().getCms().registOOSBook(body),lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException error) {

                        callback.handleFailure(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject data) {

                        callback.handleSuccess(data);
                    }
                });

    }
}
