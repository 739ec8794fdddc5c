/*
 * Redeems coupon codes through the cart REST store and reports each outcome both to a caller's
 * callback and as a toast. Both redeem paths build a request from CartStore and subscribe the
 * observer from convertObserver, which turns the response "body" into a small result map or a
 * failure message. The cart-based path first reads the selected and most-cost combination keys
 * from CartInteractor and sends "best" instead when the two sets match. queryCouponRules
 * separately fills couponRuleTitle, which the Lombok getter exposes on the one shared instance.
 */
package com.cyteno.yamiapp.cart;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.ItemRequestBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.internal.StringUtil;

@Data
public class CouponInteractor {
    /**
     * Stays empty until a rules query returns a "title"; each later successful query with a title
     * overwrites it.
     */
    private String couponRuleTitle = "";
    private int circuTime = 0;

    private static CouponInteractor mInstance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static CouponInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CouponInteractor.class) {
                mInstance = new CouponInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Same as the four-argument version, but passes no lifecycle provider to RestComposer.
     */
    public void convertCoupon(final Context context, String code, final BusinessCallback<Map<String, Object>> callback) {
        convertCoupon(context, code, null, callback);
    }

    public void convertCoupon(final Context context, String code, LifecycleProvider lifecycle, final BusinessCallback<Map<String, Object>> callback) {

        String combineKey = CartInteractor.getInstance().getSelectCombinKey();
        String mostKey = CartInteractor.getInstance().getMostCostCombinKey();
        // Both keys are split on commas and sorted so that order does not matter: "b,a" and "a,b"
        // both become "a,b" and compare equal. A null mostKey becomes an empty array, which joins
        // to an empty string.
        String[] combineKeys1 = combineKey.split(",");
        String[] combineKeys2 = mostKey == null ? new String[0] : mostKey.split(",");
        Arrays.sort(combineKeys1);
        Arrays.sort(combineKeys2);
        String combineKeyStr1 = StringUtil.join(Arrays.asList(combineKeys1), ",");
        String combineKeyStr2 = StringUtil.join(Arrays.asList(combineKeys2), ",");

        // the selection equals the most-saving combination, so ask the server for the best one
        if (!Validator.stringIsEmpty(mostKey) && combineKeyStr1.equals(combineKeyStr2)) {
            combineKey = "best";
        }

        // The request carries either the caller's original selection key or "best".
        RestComposer.conduct(CartStore.getInstance()
                .get()
                .convertCoupon(code, combineKey), lifecycle)
                .subscribe(convertObserver(context, callback));
    }

    /**
     * Redeems a coupon code against the given order lines (checkout without a cart).
     */
    public void convertCouponCheckOut(final Context context, String code, List<ItemRequestBean> items, LifecycleProvider lifecycle, final BusinessCallback<Map<String, Object>> callback) {
        // The item lines are sent as a JSON array body rather than as a combination key.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(items));
        RestComposer.conduct(CartStore.getInstance()
                .get()
                .convertCouponCheckOut(code, body), lifecycle)
                .subscribe(convertObserver(context, callback));
    }

    /**
     * Loads the coupon rules config and keeps its title for the rules popup.
     */
    public void queryCouponRules(Context context, LifecycleProvider lifecycle) {
        // Any non-English app locale falls back to "zh_CN".
        String lang = Validator.isAppEnglishLocale() ? "en_US" : "zh_CN";
        // This call goes to the other CouponInteractor in the coupon package, not to this class.
        com.cyteno.yamiapp.coupon.CouponInteractor.getInstance().yami_config_query_coupon("Coupon_Rule", lang, lifecycle, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String message) {
            }

            @Override
            public void handleSuccess(JsonObject rule) {
                if (rule.has("title")) {
                    couponRuleTitle = rule.get("title").getAsString();
                }
            }
        });
    }

    /**
     * Both redeem paths share this observer. On a REST failure, the exception message goes to the
     * callback and into an error toast.
     */
    private RestObserver convertObserver(final Context context, final BusinessCallback<Map<String, Object>> callback) {
        return new RestObserver() {
                    @Override
                    protected void onFailure(RestException t) {
                        callback.handleFailure(t.getMessage());
                        AFToastView.make(false, t.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // A null result means the response had no "body" key, which is treated as
                        // a failure below.
                        JsonObject body = extractBody(response);
                        if (body != null && !body.isJsonNull()) {
                            Map<String, Object> resultMap = new HashMap<>();
                            JsonElement descEn = body.get("desc_en");
                            // A missing "desc_en" or "desc" becomes an empty string, and
                            // LanguageUtils picks one of the two for the toast.
                            String descStrEn = descEn != null ? descEn.getAsString() : "";
                            JsonElement desc = body.get("desc");
                            String descStr = desc != null ? desc.getAsString() : "";
                            // Every success map holds "success" = true, and it holds "coupon_from"
                            // only when the body has it, read as an int.
                            resultMap.put("success", true);
                            if (body.has("coupon_from")) {
                                resultMap.put("coupon_from", body.get("coupon_from").getAsInt());
                            }
                            // The callback runs before the success toast is shown.
                            callback.handleSuccess(resultMap);
                            AFToastView.make(true, LanguageUtils.getStringWithLanguage(descStr, descStrEn));
                        } else {
                            callback.handleFailure(UiUtils.getString(context, R.string.fail));
                            AFToastView.make(false, context.getString(R.string.fail));
                        }
                    }
                };
    }

    private JsonObject extractBody(JsonObject jsonObject) {
        // getAsJsonObject throws if "body" is present but is not a JSON object.
        if (!jsonObject.has("body")) return null;

        return jsonObject.get("body").getAsJsonObject();
    }

}
