/*
 * Holds app-wide settings fetched from the server. One shared instance keeps the payment-method
 * switches and WeChat polling values in memory, while most other settings are written to Y.Store
 * under string keys. getSystemConfig is the main path: it parses the system config response,
 * updates the switches, and saves the nested gift card, free shipping, banner and customer service
 * values. It then emits a checkout update event and uploads the device token. The smaller fetch
 * methods each query one config key and either store the value or report it, and all of them
 * except getLiveEntranceFlage ignore request failures.
 */
package com.cyteno.yamiapp.common.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.config.SystemConfigModel;
import com.cyteno.linden.service.config.SystemConfigStore;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.linden.service.store.QueryConfigKey;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.home.HomeItemInteractor;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ConfigInteractor {
    /**
     * Created by getInstance; it holds the in-memory payment switches and polling values that
     * getSystemConfig overwrites.
     */
    private static ConfigInteractor mInstance;

    /**
     * 表示当前是新用户
     */
    public int checkIfNewUser() {

        // A stored 0 makes the flag false whatever the login state. With nothing stored, the -1
        // default counts as not yet marked, so a first call while logged out yields 1 and one
        // while logged in yields 0.
        boolean flag = Y.Store.load("is_new_visitor", -1L) != 0L
                && !Validator.isLogin();
        int isNewVisitor = flag ? 1 : 0;
        // The result is written back under the same key, so the next call starts from this value
        // instead of the -1 default.
        Y.Store.save("is_new_visitor", isNewVisitor);
        return isNewVisitor;
    }

    //获取系统配置支付方式
    private boolean isOpenCreditCard = true;//是否支持信用卡,默认是true
    private boolean isOpenPaypel = true;//是否支持paypel,默认是true
    private boolean isOpenAlipay = true;//是否支持支付宝,默认是true
    private boolean isOpenWechat = true;//是否支持微信,默认是true
    private boolean isOpenGiftCard = true;//是否支持礼品卡,默认是true
    /**
     * getSystemConfig never sets the Venmo switch, so it stays true unless setOpenVenmo is called.
     */
    private boolean isOpenVenmo = true;//是否支持Venmo,默认是true

    /**
     * Both are kept as the strings received from the payment config, and getSystemConfig also
     * copies them into Y.Store under the same names.
     */
    private String wechatpay_polling_time;
    private String wechatpay_polling_interval;

    public static ConfigInteractor getInstance() {
        // A new instance is created only when none is held yet; otherwise the held one is
        // returned.
        if (mInstance == null) {
            synchronized (ConfigInteractor.class) {
                mInstance = new ConfigInteractor();
            }
        }

        return mInstance;
    }

    private void initToken() {
        // Called only from getSystemConfig, after a response that carries a data element.
        Y.Auth.uploadDeviceToken();//上传token
    }

    public void getSystemConfig(LifecycleProvider provider) {
        // The request is bound to the given lifecycle provider. onFailure does nothing, so on
        // error the switches keep their defaults or their last loaded values.
        RestComposer.conduct(SystemConfigStore.getInstance().getCMSA().getSystemConfig(), provider).subscribe(new RestObserver() {
            @Override
            protected void onSuccess(JsonObject response) {
                // When there is no data element, nothing below runs: no switch changes, no event
                // is emitted and no token is uploaded.
                JsonElement data = Validator.EarlyJsonObject(response);
                if (data != null) {
                    String json = data.toString();
                    SystemConfigModel model = GsonUtils.fromJson(json, SystemConfigModel.class);
                    if (model != null) {
                        SystemConfigModel.PaymentConfigModel paymentConfig = model.getPaymentConfig_android();
                        if (paymentConfig != null) {
                            // A flag is on only when its string converts to exactly 1, so "1"
                            // gives true while "0" or "2" give false. WeChat instead takes the
                            // model's own boolean.
                            setOpenCreditCard(Converter.stringToInt(paymentConfig.getBank_card_flag()) == 1);
                            setOpenPaypel(Converter.stringToInt(paymentConfig.getPay_pal_flag()) == 1);
                            setOpenAlipay(Converter.stringToInt(paymentConfig.getAlipay_flag()) == 1);
                            setOpenWechat(paymentConfig.isShowWechat());
                            setOpenGiftCard(Converter.stringToInt(paymentConfig.getGift_card_flag()) == 1);
                            setWechatpay_polling_interval(paymentConfig.getWechatpay_polling_interval());
                            setWechatpay_polling_time(paymentConfig.getWechatpay_polling_time());
                            // The polling values are persisted so they can be read from the store
                            // under the same names as the fields.
                            Y.Store.save("wechatpay_polling_interval", getWechatpay_polling_interval());
                            Y.Store.save("wechatpay_polling_time", getWechatpay_polling_time());

                            // This save and every save below it sit inside the paymentConfig
                            // check. A response without an Android payment config therefore stores
                            // none of the gift card, free shipping, banner or customer service
                            // values.
                            SystemConfigModel.EgiftCardConfig egiftCardModel = model.getEgiftCardConfig();
                            if (egiftCardModel != null) {
                                String goodsID = egiftCardModel.getE_gift_card_goods_id();
                                String orderAmount = egiftCardModel.getE_gift_card_order_amount_max();
                                String goodsPriceMax = egiftCardModel.getE_gift_card_price_max();
                                String goodsPriceMin = egiftCardModel.getE_gift_card_price_min();
                                Y.Store.save("e_gift_card_goods_id", goodsID);//礼品卡商品类型ID
                                Y.Store.save("e_gift_card_goods_price_max", goodsPriceMax);//礼品卡可充值的金额最大值
                                Y.Store.save("e_gift_card_goods_price_min", goodsPriceMin);//礼品卡可充值的金额最小值
                                Y.Store.save("egift_good_order_amount_max", orderAmount);//egiftcard订单支付的最大值
                            }

                            String configFreeAmount = model.getFree_shipping_amount();//会员免邮的最低金额
                            Y.Store.save("config_free_amount", configFreeAmount);

                            SystemConfigModel.DecConfigBean decModel = model.getDecConfig();
                            if (decModel != null) {
                                String personalCenterImageCN = decModel.getPersonal_center_image_cn();
                                String personalCenterImageEN = decModel.getPersonal_center_image_en();
                                String inviteRule = decModel.getRecommend_friend_register();
                                Y.Store.save("personal_center_image_cn", personalCenterImageCN);//个人中心banner中文版
                                Y.Store.save("personal_center_image_en", personalCenterImageEN);//个人中心banner英文版
                                Y.Store.save("recommend_friend_register", inviteRule);//邀请规则
                            }

                            String customerPhone = model.getCustomServerTime();
                            String liveWorkTime = model.getWorkLiveTime();
                            String mobileWorkTime = model.getWorkMobileTime();
                            Y.Store.save("custom_server_time", customerPhone);//客服电话
                            Y.Store.save("work_live_time", liveWorkTime);//客服工作日常时间
                            Y.Store.save("work_mobile_time", mobileWorkTime);//电话客服工作时间
                        }
                    }
                    // The event is emitted whenever data was present, even if parsing gave no
                    // model or no payment config, so listeners may see unchanged values.
                    Y.Bus.emit(new CheckOutInfoUpdateEvent("event_system_config_update"));
                    // The token upload comes after the event, on every response that carries data.
                    initToken();
                }
            }

            @Override
            protected void onFailure(RestException error) {
            }
        });
    }


    public void setOpenAlipay(boolean openAlipay) {
        isOpenAlipay = openAlipay;
    }

    public void setOpenCreditCard(boolean openCreditCard) {
        isOpenCreditCard = openCreditCard;
    }

    public void setOpenGiftCard(boolean openGiftCard) {
        isOpenGiftCard = openGiftCard;
    }

    public void setOpenPaypel(boolean openPaypel) {
        isOpenPaypel = openPaypel;
    }

    public void setOpenVenmo(boolean openVenmo) {
        isOpenVenmo = openVenmo;
    }

    public void setOpenWechat(boolean openWechat) {
        isOpenWechat = openWechat;
    }
    /**
     * Result contract for getLiveEntranceFlage: handleSuccess carries the flag, and handleFailure
     * always receives an empty message.
     */
    public interface ConfigCallback<T> {

        void handleSuccess(T data);

        void handleFailure(String errMsg);
    }

    public boolean isOpenAlipay() {
        return isOpenAlipay;
    }

    public boolean isOpenCreditCard() {
        return isOpenCreditCard;
    }

    public boolean isOpenGiftCard() {
        return isOpenGiftCard;
    }

    public boolean isOpenPaypel() {
        return isOpenPaypel;
    }

    public boolean isOpenVenmo() {
        return isOpenVenmo;
    }

    public boolean isOpenWechat() {
        return isOpenWechat;
    }

    public void getLiveEntranceFlage(LifecycleProvider provider, ConfigCallback<Boolean> handler) {

        SystemConfigInteractor.getInstance().configsQuery("live_aws_entry_flag", provider, new BusinessCallback<String>() {

            @Override
            public void handleSuccess(String v) {
                // An empty value triggers neither callback, so the handler gets no answer at all.
                // A value of 1 reports true, and any other value, such as "0", reports failure.
                if (!Validator.stringIsEmpty(v)) {
                    int value = Converter.stringToInt(v);
                    if (value == 1) {
                        handler.handleSuccess(true);
                    } else {
                        handler.handleFailure("");
                    }
                }
            }

            @Override
            public void handleFailure(String errMsg) {
                // The service's error text is dropped, so callers see only an empty string.
                handler.handleFailure("");
            }
        });
    }

    public void fetchLoginForwardTxt(LifecycleProvider provider) {

        SystemConfigInteractor.getInstance().configsQuery("login_forward_txt", provider, new BusinessCallback<String>() {

            @Override
            public void handleSuccess(String v) {
                // Only non-empty text replaces the stored text. Empty values and failures keep the
                // previous one.
                if (!Validator.stringIsEmpty(v)) {
                    Y.Store.save("login_forward_txt", v);
                }
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }

    public void fetchLoginForwardGoogleSwitchApp(LifecycleProvider provider) {

        // This method uses configsQueryByKey and stores the converted int with no emptiness check,
        // so whatever string the server returns overwrites the previous value.
        SystemConfigInteractor.getInstance().configsQueryByKey("login_forward_google_switch_app", provider, new BusinessCallback<String>() {

            @Override
            public void handleSuccess(String v) {
                int temp = Converter.stringToInt(v);
                Y.Store.save("login_forward_google_switch_app", temp);
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }

    public void getLiveNotice(LifecycleProvider provider) {
        SystemConfigInteractor.getInstance().configsQuery("live_notice", provider, new BusinessCallback<String>() {

            @Override
            public void handleSuccess(String v) {
                // The same rule as for login_forward_txt applies: an empty value leaves the stored
                // notice in place.
                if (!Validator.stringIsEmpty(v)) {
                    Y.Store.save("live_notice", v);
                }
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }

    //获取用户标签
    /**
     * Stores the server switch of the "often bought" tab under its config key
     * (QueryConfigKey.oftenBuySwitch); on failure the stored value stays.
     */
    public void getOftenBuySwitch(LifecycleProvider provider) {
        SystemConfigInteractor.getInstance().configsQueryByKey(QueryConfigKey.oftenBuySwitch, provider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                // Unlike the text fetches, the value is saved as received, even when it is empty.
                Y.Store.save(QueryConfigKey.oftenBuySwitch, value);
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }

    public void getUserTag(LifecycleProvider provider){
        HomeItemInteractor.getInstance().getUserTags(provider, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleSuccess(ArrayList<String> data) {
                // The list is saved before the event is emitted, so listeners of
                // event_user_tags_updated read the new tags. The key is the same string as
                // ConfigKeyConstant.STORE_USER_TAGS.
                Y.Store.saveList("user_tags", data);
                MainActivityUpdateEvent updateEvent = new MainActivityUpdateEvent("event_user_tags_updated");
                Y.Bus.emit(updateEvent);
            }

            @Override
            public void handleFailure(String errMsg) {

            }
        });
    }
}
