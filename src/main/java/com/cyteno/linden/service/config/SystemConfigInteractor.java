/*
 * Wraps the configuration, token, language, IP-lookup and alert endpoints from SystemConfigStore
 * in callback-style methods. Each method gets the endpoint through getCMSA, passes it with an
 * optional LifecycleProvider to RestComposer.conduct, and subscribes a RestObserver. The
 * observer's onSuccess unpacks the JSON, and its onFailure usually forwards the RestException
 * message. Results reach callers through a BusinessCallback or as values handed to Y.Store.save,
 * so they exist only once the request has completed. One lazily created instance also holds
 * payment-method switches, a checkout-alert flag and two polling strings; of these, only
 * fetchIsShowCheckoutAlert writes a field here, and callers set the rest. The token methods
 * rewrite the saved token and user data before emitting auth events.
 */
package com.cyteno.linden.service.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.R;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.SiteCodeMonitor;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.auth.TokenStore;
import com.cyteno.linden.service.auth.YMBUserData;
import com.cyteno.linden.service.config.bean.LanguageModel;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemConfigInteractor {
   
    /**
     * Created by the first getInstance call and returned by every later one, so the fields below
     * are shared by all callers.
     */
    private static SystemConfigInteractor mInstance;

    /**
     * Payment-method switches start enabled; no request in this class writes them, so they stay
     * true until a caller uses a setter.
     */
    private boolean isOpenCreditCard = true;
    private boolean isOpenPaypel = true;
    private boolean isOpenAlipay = true;
    private boolean isOpenWechat = true;
    private boolean isOpenGiftCard = true;
    private boolean isShowCheckoutAlert = false; // default set to false
    
    /**
     * Polling values are kept as opaque strings and stay null until set; nothing in this class
     * parses them as numbers.
     */
    private String wechatpay_polling_time;
    private String wechatpay_polling_interval;

    /**
     * Lazily creates the shared instance on first use; emailConfigByQueryKey and getWechatFlag
     * also route their config queries through it.
     */
    public static SystemConfigInteractor getInstance() {
        if (mInstance == null) {
            synchronized (SystemConfigInteractor.class) {
                mInstance = new SystemConfigInteractor();
            }
        }
        return mInstance;
    }
    
    /**
     * Sends trigger and version to the alert-check endpoint and binds the request to the provider.
     * When Validator.EarlyJsonObject yields a body, the listener gets that body as JSON text.
     * Otherwise handleFailure gets the literal text "false" instead of a server message, so a
     * caller can tell that case from a REST error only by that exact value.
     */
    public void AlertCheck(String trigger, String version, LifecycleProvider provider, final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().AlertCheck(trigger, version), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonElement bodyElement = Validator.EarlyJsonObject(response);
                        if (bodyElement != null) {
                            listener.handleSuccess(bodyElement.toString());
                        }else{
                            listener.handleFailure("false");
                        }
                    }
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Requests the 'common_email' config value with no lifecycle binding. That value is itself
     * JSON text, which is parsed a second time here to reach helpEmail. A JSONException leaves
     * emailConfig null and takes the fallback branch, and so does a request failure. An empty
     * response string skips both branches, so nothing is saved.
     */
    public void emailConfigByQueryKey() {
        getInstance().configsQueryByKey("common_email", null, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                if (!Validator.isEmpty(response)) {
                    JSONObject emailConfig = null;
                    try {
                        emailConfig = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (emailConfig != null) {
                        // If the parsed object has no helpEmail member, org.json optString returns
                        // an empty string, and that empty string is saved instead of the fallback.
                        Y.Store.save("help_email", emailConfig.optString("helpEmail"));
                    }else{
                        Y.Store.save("help_email", "help@shop.example");
                    }
                }
            }

            @Override
            public void handleFailure(String msg) {
                Y.Store.save("help_email", "help@shop.example");
            }
        });
    }

    /**
     * Posts the map as the request body without a lifecycle provider, so the subscription is not
     * tied to a screen. On success, 'success' and 'body' are read straight from the response. Both
     * must be present, because Gson get returns null for a missing member and the getAs call that
     * follows would then throw.
     */
    public void ShortUrl(HashMap<String, String> data, final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().ShortUrl(data))
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        boolean isSuccess = response.get("success").getAsBoolean();
                        if (isSuccess) {
                            String body = response.get("body").getAsString();
                            listener.handleSuccess(body);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Overload for callers without a lifecycle; it passes a null provider through.
     */
    public void configsQueryByKey(String key, final BusinessCallback<String> listener) {
        configsQueryByKey(key, null, listener);
    }

    /**
     * Calls the queryByKey endpoint for one key and returns the value stored under that same key
     * in the unpacked body, as a string. Example: for key 'wechat_flag' and a body holding
     * "wechat_flag" mapped to a JSON text string, the listener receives that text. A null body, a
     * missing key or a null value each lead to handleFailure with the localized parsing-error
     * string, not a server message.
     */
    public void configsQueryByKey(String key, LifecycleProvider provider, final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().queryConfigByKey(key), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(final JsonObject json) {
                        JsonObject body = Validator.EarlyJsonObject(json);
                        // As in configsQuery, a JSON null value for the key is reported as a
                        // parsing failure.
                        if (body != null && !body.isJsonNull() && body.has(key) && !body.get(key).isJsonNull()) {
                            // getAsString needs a primitive value. Callers such as getWechatFlag
                            // expect it to hold JSON text, which they parse themselves.
                            String result = body.get(key).getAsString();
                            listener.handleSuccess(result);
                        } else {
                            listener.handleFailure(UiUtils.getString(R.string.parsing_error));
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Overload for callers without a lifecycle; it passes a null provider through.
     */
    public void configsQuery(String key, final BusinessCallback<String> listener) {
        configsQuery(key, null, listener);
    }

    /**
     * Same parsing and failure rules as configsQueryByKey, but the key is sent to the queryByLang
     * endpoint instead of queryByKey.
     */
    public void configsQuery(String key, LifecycleProvider provider, final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().queryConfigByLang(key), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(final JsonObject json) {
                        JsonObject body = Validator.EarlyJsonObject(json);
                        // All four guards must pass before getAsString runs; if any one fails, the
                        // listener gets the parsing-error string.
                        if (body != null && !body.isJsonNull() && body.has(key) && !body.get(key).isJsonNull()) {
                            String result = body.get(key).getAsString();
                            listener.handleSuccess(result);
                        } else {
                            listener.handleFailure(UiUtils.getString(R.string.parsing_error));
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }



    /**
     * Asks the server whether the email is acceptable. Every parsed outcome goes to handleSuccess:
     * true only when the body is true, and false both for a false body and for a missing or null
     * body. handleFailure is left for REST errors, whose message it forwards.
     */
    public void emailValidator(String email, LifecycleProvider provider, final BusinessCallback<Boolean> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().emailValidator(email), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response != null && response.has("body") && !response.get("body").isJsonNull()) {
                            boolean result = response.get("body").getAsBoolean();
                            if(result){
                                listener.handleSuccess(true);
                            }else{
                                listener.handleSuccess(false);
                            }
                        }else{
                            listener.handleSuccess(false);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }



    /**
     * Sends the fixed device_type value 3 along with the caller's version. GsonUtils maps the
     * unpacked body into a CheckVersionModel, and that model is passed on when it is not null.
     */
    public void checkVersionInfo(String version, LifecycleProvider provider, final BusinessCallback<CheckVersionModel> listener) {
       RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().checkVersionInfo(3, version), provider)
                .subscribe(new RestObserver() {

                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonElement bodyElement = Validator.EarlyJsonObject(response);
                        if (bodyElement != null) {
                            CheckVersionModel model = GsonUtils.fromJson(bodyElement.toString()
                                    , CheckVersionModel.class);
                            if (model != null) {
                                listener.handleSuccess(model);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Refreshes the shared isShowCheckoutAlert flag and gives no callback, so a caller reads
     * isShowCheckoutAlert() after the request has finished. A body of 1 sets it true. A body of 0
     * or 2, a missing body, or any RestException all set it false.
     */
    public void fetchIsShowCheckoutAlert(final LifecycleProvider provider) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().fetchIsShowCheckoutAlert(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(final JsonObject json) {
                        if (json.has("body")) {
                            int state = json.get("body").getAsInt();
                            SystemConfigInteractor.this.isShowCheckoutAlert = state == 1;
                        } else {
                            SystemConfigInteractor.this.isShowCheckoutAlert = false;
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        SystemConfigInteractor.this.isShowCheckoutAlert = false;
                    }
                });
    }

    /**
     * Sends a PUT to the same checkout_alert path and ignores both the response and any error. The
     * local isShowCheckoutAlert flag is not changed, so reading the server's new state takes a
     * later fetchIsShowCheckoutAlert.
     */
    public void fetchIsShowCheckoutAlertPut(final LifecycleProvider provider) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().fetchIsShowCheckoutAlertPut(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(final JsonObject json) {
                    }

                    @Override
                    protected void onFailure(RestException e) {
                    }
                });
    }

    /**
     * Fetches a guest token and switches the session to it. The token is saved, the user record is
     * reset to empty email and uid with BLANK state, and then TOKEN_CHANGED and USER_LOGGED_OUT
     * are emitted in that order. The listener may be null.
     */
    public void getToken(final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getGuestToken())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // The response must contain a 'body' object. Only when that object has a
                        // 'token' member is anything saved or emitted.
                        JsonObject body = response.get("body").getAsJsonObject();

                        if (body.has("token")) {
                            String token = body.getAsJsonObject().get("token").getAsString();

                            // Runs before any user data is changed here, so the check sees the
                            // session as it was before the guest token replaced it.
                            if (Y.Auth.isLoggedIn()) {
                                SiteCodeMonitor.reportLoginTokenDowngraded();
                            }

                            // Both TokenStore and the user record get the same token before any
                            // event fires, so subscribers reacting to the events read matching
                            // values.
                            TokenStore.saveToken(token);
                            YMBUserData userData = Y.Auth.getUserData();
                            userData.setToken(token);
                            userData.setEmail("");
                            userData.setUid("");
                            userData.setState(YMBUserData.AuthState.BLANK);
                            userData.save();

                            // TOKEN_CHANGED goes out before USER_LOGGED_OUT; both carry
                            // ErrorCause.NONE and a null payload.
                            Y.Bus.emit(new IAuth.Event(IAuth.EventType.TOKEN_CHANGED, IAuth.ErrorCause.NONE, null));
                            Y.Bus.emit(new IAuth.Event(IAuth.EventType.USER_LOGGED_OUT, IAuth.ErrorCause.NONE, null));
                            if (listener != null) {
                                listener.handleSuccess(token);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                    }
                });
    }

    /**
     * Posts lang as a query parameter and passes the whole response to the listener without
     * unpacking it.
     */
    public void updateLanguage(String lang, LifecycleProvider provider, final BusinessCallback<JsonObject> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().updateLanguage(lang) ,provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        listener.handleSuccess(response);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Passes the raw response object through, so callers extract the language from its body
     * themselves.
     */
    public void getLanguage(LifecycleProvider provider, final BusinessCallback<JsonObject> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getLanguage(),provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        listener.handleSuccess(response);
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Replaces the saved token with the response body, read as a string, and emits TOKEN_CHANGED.
     * Unlike getToken, it keeps email, uid and auth state, and it emits no logout event. A null
     * response or a missing or null body changes nothing, and the listener may be null.
     */
    public void upgradeToken(final BusinessCallback<String> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().upgradeToken())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        if(response != null && !response.isJsonNull()){
                            if(response.has("body") && !response.get("body").isJsonNull()){
                                String body = response.get("body").getAsString();
                                TokenStore.saveToken(body);
                                YMBUserData userData = Y.Auth.getUserData();
                                userData.setToken(body);
                                userData.save();
                                Y.Bus.emit(new IAuth.Event(IAuth.EventType.TOKEN_CHANGED, IAuth.ErrorCause.NONE, null));
                                if (listener != null) {
                                    listener.handleSuccess(body);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // Failures only reach the debug log, with the exception code and message.
                        Y.Log.d("=========upgradeToken: " + e.getCode() +"----"+ e.getMessage());
                    }
                });
    }

    /**
     * The url argument is sent as the site_code query value. The unpacked array body is parsed
     * into a list of LanguageModel items through GsonUtils.
     */
    public void getI18nConfig(String url, LifecycleProvider provider, final BusinessCallback<List<LanguageModel>> listener) {
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getI18nConfig(url), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        if(response != null){
                            JsonElement bodyElement = Validator.EarlyJsonArray(response);
                            if (bodyElement != null){
                                List<LanguageModel> modelList = GsonUtils.parseJsonArrayWithGson(bodyElement.toString(),
                                        LanguageModel.class);
                               listener.handleSuccess(modelList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // Checks for a null exception so the listener gets an empty string rather
                        // than a null dereference.
                        listener.handleFailure(e!= null ? e.getMessage() : "");
                    }
                });
    }

    /**
     * 判断新品页是否显示NEW标识
     */
    public void fetchNewProductPageShowIcon(BusinessCallback<Boolean> listener) {
        // Reads the new_product_page_show_icon flag from the queryByKey endpoint without lifecycle
        // binding. Unlike configsQueryByKey, it reads 'body' itself and takes the value as a
        // boolean, not as a string. A null response or a missing or null body returns early, so
        // nothing is saved and the listener is not called.
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().queryConfigByKey("new_product_page_show_icon"))
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (response == null || response.isJsonNull()) {
                            return;
                        }

                        if (!response.has("body") || response.get("body").isJsonNull()) {
                            return;
                        }

                        // The body must be a JSON object here, because getAsJsonObject throws on a
                        // primitive or an array.
                        JsonObject body = response.getAsJsonObject("body");

                        // Stays false when the key is absent, so a body without the flag saves and
                        // reports false.
                        boolean isShowIcon = false;
                        if (body.has("new_product_page_show_icon")) {
                            isShowIcon = body.get("new_product_page_show_icon").getAsBoolean();
                        }

                        // The result is saved whether or not a listener was supplied.
                        Y.Store.save("show_recommend_icon_new_badge", isShowIcon);

                        if(listener != null){
                            listener.handleSuccess(isShowIcon);
                        }
                    }

                    @Override
                    protected void onFailure(RestException e) {
                        // A failure resets the saved badge flag to false before the listener, if
                        // any, gets the error.
                        Y.Store.save("show_recommend_icon_new_badge", false);
                        if(listener != null){
                            listener.handleFailure(e.getMessage());
                        }
                    }
                });
    }

    /**
     * ip 请求
     */
    public void getCurrIpAddress(final BusinessCallback<String> listener) {
        // Returns the 'body' string of the response. A null response or a missing or null body
        // gives handleFailure an empty message, which sets those cases apart from REST errors that
        // carry a message.
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getCurrIpAddress())
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject pJsonObject) {
                        if(pJsonObject != null && pJsonObject.has("body") && !pJsonObject.get("body").isJsonNull()){
                            String ipAddress = pJsonObject.get("body").getAsString();
                            listener.handleSuccess(ipAddress);
                        }else{
                            listener.handleFailure("");
                        }
                    }
                    @Override
                    protected void onFailure(RestException pCode) {
                        listener.handleFailure(pCode.getMessage());
                    }
                });
    }

    /**
     * ip 请求
     */
    public void getUserAddress(String ipAddress) {
        // Asks for the country only when ipAddress is non-empty and differs, ignoring case, from
        // the value saved under previous_net_ip_address. For example, an input equal to that saved
        // value skips the request entirely.
        if (!Validator.stringIsEmpty(ipAddress) && !ipAddress.equalsIgnoreCase(Y.Store.load("previous_net_ip_address", ""))) {
            RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getCountryWithIp(ipAddress))
                    .subscribe(new RestObserver() {
                        @Override
                        protected void onSuccess(JsonObject pJsonObject) {
                            if(pJsonObject != null){
                                 JsonObject body = Validator.EarlyJsonObject(pJsonObject);
                                 if(body != null){
                                     JsonElement element = body.get("country");
                                     if(element != null && !element.isJsonNull()){
                                         // The IP is recorded only after a country comes back. A
                                         // failed or countryless lookup is therefore tried again
                                         // on the next call with the same IP.
                                         Y.Store.save("previous_net_ip_address", ipAddress);
                                         boolean isChina = false;
                                         // The country is compared ignoring case, so "china" also
                                         // counts as a match; any other country saves false.
                                         if("China".equalsIgnoreCase(body.get("country").getAsString())){
                                             isChina = true;
                                         }
                                         Y.Store.save("user_is_in_china", isChina);
                                     }
                                 }
                            }
                        }
                        @Override
                        protected void onFailure(RestException pCode) {
                        }
                    });
        }
    }

    /**
     * Loads the 'wechat_flag' config, whose value is JSON text, and passes four of its fields to
     * Y.Store.save. wechat_switch is saved under the key wechat_flag, and the other three keep
     * their own names. optString turns a missing field into an empty string. A parse error, an
     * empty value or a request failure saves nothing.
     */
    public void getWechatFlag(LifecycleProvider provider) {
        getInstance().configsQueryByKey("wechat_flag", provider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String response) {
                if (!Validator.isEmpty(response)) {
                    JSONObject result = null;
                    try {
                        result = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result != null) {
                        Y.Store.save("wechat_flag", result.optString("wechat_switch"));
                        Y.Store.save("wechat_share", result.optString("wechat_share"));
                        Y.Store.save("wechat_account_fo_follow_yami", result.optString("wechat_account_fo_follow_yami"));
                        Y.Store.save("wechat_account_follow_yami", result.optString("wechat_account_follow_yami"));
                    }
                }
            }

            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    /**
     * oauth 接口
     */
    public void oauthFlag(LifecycleProvider provider, final BusinessCallback<JsonObject> listener) {
        // Passes the unpacked body object to the listener when Validator.EarlyJsonObject returns
        // one.
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().oauthFlag(), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        JsonObject body = Validator.EarlyJsonObject(response);
                        if(body != null){
                            listener.handleSuccess(body);
                        }
                    }
                    @Override
                    protected void onFailure(RestException e) {
                        listener.handleFailure(e.getMessage());
                    }
                });
    }

    /**
     * Lets equals reject an instance of a subclass that overrides canEqual, so equality stays
     * symmetric across the class hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SystemConfigInteractor;
    }

    public boolean isOpenAlipay() {
        return this.isOpenAlipay;
    }

    public boolean isOpenCreditCard() {
        return this.isOpenCreditCard;
    }

    public boolean isOpenGiftCard() {
        return this.isOpenGiftCard;
    }

    public boolean isOpenPaypel() {
        return this.isOpenPaypel;
    }

    public boolean isOpenWechat() {
        return this.isOpenWechat;
    }

    public boolean isShowCheckoutAlert() {
        return this.isShowCheckoutAlert;
    }

    public void setOpenAlipay(boolean isOpenAlipay) {
        this.isOpenAlipay = isOpenAlipay;
    }

    public void setOpenCreditCard(boolean isOpenCreditCard) {
        this.isOpenCreditCard = isOpenCreditCard;
    }

    public void setOpenGiftCard(boolean isOpenGiftCard) {
        this.isOpenGiftCard = isOpenGiftCard;
    }

    public void setOpenPaypel(boolean isOpenPaypel) {
        this.isOpenPaypel = isOpenPaypel;
    }

    public void setOpenWechat(boolean isOpenWechat) {
        this.isOpenWechat = isOpenWechat;
    }

    public void setShowCheckoutAlert(boolean isShowCheckoutAlert) {
        this.isShowCheckoutAlert = isShowCheckoutAlert;
    }

    public String getWechatpay_polling_time() {
        return wechatpay_polling_time;
    }

    public void setWechatpay_polling_time(String wechatpay_polling_time) {
        this.wechatpay_polling_time = wechatpay_polling_time;
    }

    public String getWechatpay_polling_interval() {
        return wechatpay_polling_interval;
    }

    public void setWechatpay_polling_interval(String wechatpay_polling_interval) {
        this.wechatpay_polling_interval = wechatpay_polling_interval;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares all six flags and both polling strings; a null string equals only null.
        if (o == this) return true;
        if (!(o instanceof SystemConfigInteractor)) return false;
        final SystemConfigInteractor other = (SystemConfigInteractor) o;
        // Asks the other object as well, so a subclass that narrows canEqual is never equal to a
        // base instance.
        if (!other.canEqual((Object) this)) return false;
        if (this.isOpenCreditCard() != other.isOpenCreditCard()) return false;
        if (this.isOpenPaypel() != other.isOpenPaypel()) return false;
        if (this.isOpenAlipay() != other.isOpenAlipay()) return false;
        if (this.isOpenWechat() != other.isOpenWechat()) return false;
        if (this.isOpenGiftCard() != other.isOpenGiftCard()) return false;
        if (this.isShowCheckoutAlert() != other.isShowCheckoutAlert()) return false;
        final Object this$wechatpay_polling_time = this.getWechatpay_polling_time();
        final Object other$wechatpay_polling_time = other.getWechatpay_polling_time();
        if (this$wechatpay_polling_time == null ? other$wechatpay_polling_time != null : !this$wechatpay_polling_time.equals(other$wechatpay_polling_time))
            return false;
        final Object this$wechatpay_polling_interval = this.getWechatpay_polling_interval();
        final Object other$wechatpay_polling_interval = other.getWechatpay_polling_interval();
        if (this$wechatpay_polling_interval == null ? other$wechatpay_polling_interval != null : !this$wechatpay_polling_interval.equals(other$wechatpay_polling_interval))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into result with multiplier 59, mapping true to 79, false to 97 and a
        // null string to 43. Example: with the first two flags true, result goes 1*59+79 = 138,
        // then 138*59+79 = 8221.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isOpenCreditCard() ? 79 : 97);
        result = result * PRIME + (this.isOpenPaypel() ? 79 : 97);
        result = result * PRIME + (this.isOpenAlipay() ? 79 : 97);
        result = result * PRIME + (this.isOpenWechat() ? 79 : 97);
        result = result * PRIME + (this.isOpenGiftCard() ? 79 : 97);
        result = result * PRIME + (this.isShowCheckoutAlert() ? 79 : 97);
        final Object $wechatpay_polling_time = this.getWechatpay_polling_time();
        result = result * PRIME + ($wechatpay_polling_time == null ? 43 : $wechatpay_polling_time.hashCode());
        final Object $wechatpay_polling_interval = this.getWechatpay_polling_interval();
        result = result * PRIME + ($wechatpay_polling_interval == null ? 43 : $wechatpay_polling_interval.hashCode());
        return result;
    }

    /**
     * Lists all eight fields but puts isShowCheckoutAlert last, although it is declared sixth;
     * equals and hashCode use declaration order.
     */
    public String toString() {
        return "SystemConfigInteractor(isOpenCreditCard=" + this.isOpenCreditCard() + ", isOpenPaypel=" + this.isOpenPaypel() + ", isOpenAlipay=" + this.isOpenAlipay() + ", isOpenWechat=" + this.isOpenWechat() + ", isOpenGiftCard=" + this.isOpenGiftCard() + ", wechatpay_polling_time=" + this.getWechatpay_polling_time() + ", wechatpay_polling_interval=" + this.getWechatpay_polling_interval() + ", isShowCheckoutAlert=" + this.isShowCheckoutAlert() + ")";
    }
}
