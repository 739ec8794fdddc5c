/*
 * Wraps the share-related REST calls and the stored red book share config. Every REST call goes
 * through request, which unwraps the response envelope and turns it into one handleSuccess or
 * handleFailure call on a BusinessCallback. The public methods pick an API from ShareStore, then
 * adapt the body for their caller: a code string, a LotteryBean.BodyBean, or the raw JsonObject.
 * The red book config is fetched and saved by storeRedBookFlag. The check methods parse the saved
 * text again on each call, so they see only what was saved before them.
 */
package com.cyteno.yamiapp.share;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.flutter.share.ShareInfoModel;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.share.bean.LotteryBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Share requests: short links, group-buy share codes and details, lottery share details,
 * comment share reports, and the stored share configs (the Xiaohongshu "red book" switch and the
 * share copy).
 */
public class ShareInteractor {

    /**
     * Key under which the red book config JSON is fetched and saved, and read back by
     * redBookConfig.
     */
    private static final String RED_BOOK_FLAG = "red_book_flag";

    /**
     * Created lazily on the first getInstance call and shared by every caller after that.
     */
    private static ShareInteractor mInstance;

    public static ShareInteractor getInstance() {
        if (mInstance == null) {
            synchronized (ShareInteractor.class) {
                if (mInstance == null) {
                    mInstance = new ShareInteractor();
                }
            }
        }
        return mInstance;
    }

    /** Body of a response whose envelope reports success, else null. */
    private static JsonObject successBody(JsonObject json) {
        // Only a messageId of exactly "10000" counts as success. A missing messageId, or one like
        // "10001", yields null and sends request down the failure path.
        if (json.has("messageId") && "10000".equals(json.get("messageId").getAsString())) {
            return Validator.EarlyJsonObject(json);
        }
        return null;
    }

    private static String errorOf(JsonObject json) {
        // The error text is chosen by the app locale: enError for English, zhError otherwise. It
        // is null when the key is absent or JSON null, so callers may receive a null message.
        JsonElement error = json.get(Validator.isAppEnglishLocale() ? "enError" : "zhError");
        return error == null || error.isJsonNull() ? null : error.getAsString();
    }

    /**
     * Shared path for every REST call: the call is bound to the provider's lifecycle by
     * RestComposer.conduct. Both a non-success envelope and a transport RestException end in
     * callback.handleFailure.
     */
    private void request(Observable<JsonObject> call, LifecycleProvider provider, final BusinessCallback<JsonObject> callback) {
        RestComposer.conduct(call, provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject json) {
                JsonObject body = successBody(json);
                if (body != null) {
                    callback.handleSuccess(body);
                } else {
                    callback.handleFailure(errorOf(json));
                }
            }

            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }
        });
    }

    /** Shortens the share link; the long link is handed back when shortening fails. */
    public void getShortUrlWithCallback(ShareInfoModel model, final ShareCommonUtils.ShortUrlCallBack callBack) {
        // Kept final so the failure branch can hand the original link back. Either way the caller
        // gets a link it can share.
        final String longUrl = model.getShare_link();
        HashMap<String, String> params = new HashMap<>();
        params.put("url", longUrl);
        SystemConfigInteractor.getInstance().ShortUrl(params, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                callBack.IsReady(data);
            }

            @Override
            public void handleFailure(String errorMsg) {
                callBack.IsReady(longUrl);
            }
        });
    }

    /** PUT ec-mkt/pin_pool/share: the share code of a group buy (body.code). */
    public void getShareGroupsCode(long pinPoolId, LifecycleProvider provider, final BusinessCallback<String> callback) {
        request(ShareStore.getInstance().getCmsApi().getShareGroupsCode(pinPoolId), provider, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject body) {
                // A success body without "code" gives "" rather than a failure, so callers must
                // handle an empty code.
                callback.handleSuccess(body.has("code") ? body.get("code").getAsString() : "");
            }

            @Override
            public void handleFailure(String errorMsg) {
                callback.handleFailure(errorMsg);
            }
        });
    }

    /** GET ec-mkt/pin_pool/join: the group buy a share code opens. */
    public void getShareGroupsDetail(String code, LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // The success body is handed to the caller unconverted.
        request(ShareStore.getInstance().getCmsApi().getShareGroupsDetail(code, LanguageUtils.languageInUrlParams()), provider, callback);
    }

    /** GET ec-mkt/pin/lottery_share: the lottery prize to share for a group-buy order. */
    public void loadPrizeDetail(long pinId, long purchaseId, LifecycleProvider provider, final BusinessCallback<LotteryBean.BodyBean> callback) {
        request(ShareStore.getInstance().getCmsApi().loadPrizeDetail(pinId, purchaseId, LanguageUtils.languageInUrlParams()), provider,
                new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject body) {
                        // The body is serialised back to text and mapped onto LotteryBean.BodyBean
                        // with GsonUtils.
                        callback.handleSuccess(GsonUtils.fromJson(body.toString(), LotteryBean.BodyBean.class));
                    }

                    @Override
                    public void handleFailure(String errorMsg) {
                        callback.handleFailure(errorMsg);
                    }
                });
    }

    /** POST products/{product_id}/comments/{comment_id}/share: reports a shared comment. */
    public void getCommentShare(long productId, long commentId, RequestBody body, AFActivity activity, BusinessCallback<JsonObject> callback) {
        // The activity is passed where request expects a LifecycleProvider, tying the call to that
        // activity's lifecycle.
        request(ShareStore.getInstance().getSnsApi().getCommentShare(productId, commentId, body), activity, callback);
    }

    /** Fetches the config value stored under key (ec-common/configs/queryByKey) and keeps it. */
    public void storeConfig(final String key) {
        SystemConfigInteractor.getInstance().configsQueryByKey(key, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                Y.Store.save(key, value);
            }

            // Failures are ignored, so whatever was saved under the key before stays in place.
            @Override
            public void handleFailure(String errorMsg) {
            }
        });
    }

    /** Keeps the red book share config: JSON with is_show, category_ids and red_book_share_tips. */
    public void storeRedBookFlag() {
        storeConfig(RED_BOOK_FLAG);
    }

    private JsonObject redBookConfig() {
        // Nothing saved yet gives null, which the check methods read as switched off.
        String data = Y.Store.load(RED_BOOK_FLAG, "");
        if (Validator.stringIsEmpty(data)) {
            return null;
        }
        return new JsonParser().parse(data).getAsJsonObject();
    }

    /** Whether the red book share is switched on. */
    public boolean checkRedBookFlag() {
        JsonObject config = redBookConfig();
        // The switch is on only when is_show is the number 1. For example, is_show 0 or a missing
        // is_show gives false.
        return config != null && config.has("is_show") && config.get("is_show").getAsInt() == 1;
    }

    /** Whether the red book share is on for a product of these categories. */
    public boolean checkRedBookFlag(long categoryId, long parentCategoryId, long grandCategoryId) {
        // Re-reads the config after this check; reaching the lookup below means it was parsed and
        // is_show is 1.
        if (!checkRedBookFlag()) {
            return false;
        }
        JsonObject config = redBookConfig();
        // Without category_ids the switch covers every product.
        if (!config.has("category_ids")) {
            return true;
        }
        JsonArray ids = config.getAsJsonArray("category_ids");
        for (JsonElement id : ids) {
            long value = id.getAsLong();
            // A match on any of the three levels is enough. For example, ids [12, 30] with
            // categoryId 5 and parentCategoryId 30 gives true.
            if (value == categoryId || value == parentCategoryId || value == grandCategoryId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the stored red book config has this item. */
    public boolean checkHasItem(String key) {
        JsonObject config = redBookConfig();
        // False as well when nothing is saved.
        return config != null && config.has(key);
    }
}
