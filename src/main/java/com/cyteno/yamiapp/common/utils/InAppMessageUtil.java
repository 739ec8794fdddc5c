/*
 * Polls the Iterable in-app queue and shows at most one "alert" message per poll whose payload
 * page equals the page last passed to getInstance. Page and params are static and overwritten by
 * every getInstance call, so the latest caller decides which messages qualify. addHandler clears
 * pending work and posts an immediate check; handleMessage runs showMessage, which schedules the
 * next check 15 seconds later, and removeHandler stops the loop. A shown message logs an exposure
 * event, may start a payload-defined haptic pattern and is removed from the queue. Its URL
 * callback redeems coupons, logs a close, or opens an http URL.
 */
package com.cyteno.yamiapp.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.iterable.iterableapi.IterableActivityMonitor;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableHelper;
import com.iterable.iterableapi.IterableInAppFragmentHTMLNotification;
import com.iterable.iterableapi.IterableInAppMessage;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CouponInteractor;
import com.cyteno.yamiapp.common.haptic.HapticFeedback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import lombok.Data;

public class InAppMessageUtil implements Handler.Callback {
    /**
     * Shared by every caller: the page filter compared with each message's payload page, and the
     * params used for the item_detail item check.
     */
    private static String mPager;
    private static Map<String, String> mParams;
    /**
     * Message code that identifies the polling message on the handler.
     */
    private final int WHAT = 999;
    private Handler handler;
    private HapticFeedback mHapticFeedback;
    private static InAppMessageUtil inAppMessageUtil;
    private static InAppMessageUtil inAppMessageUtilwithParams;
    private static InAppMessageUtil inAppMessageUtilwithPager;

    public static InAppMessageUtil getInstance(String pager, Map<String, String> params){
        mPager = pager;
        mParams = params;
        if (inAppMessageUtil == null) {//判断实例是否存在
            synchronized (InAppMessageUtil.class){
                inAppMessageUtil = new InAppMessageUtil();
            }
        }
        return inAppMessageUtil;
    }
    public static InAppMessageUtil getInstance(String pager){
        mPager = pager;
        if (inAppMessageUtil == null) {//判断实例是否存在
            synchronized (InAppMessageUtil.class){
                inAppMessageUtil = new InAppMessageUtil();
            }
        }
        return inAppMessageUtil;
    }
    /**
     * Haptics use the application context from UiUtils, so the helper does not hold an activity.
     */
    public InAppMessageUtil() {
        mHapticFeedback = new HapticFeedback(UiUtils.getContext());
    }

    public void addHandler() {
        // Because the queue is cleared first, hasMessages(WHAT) is false below, so a fresh Handler
        // on the calling thread's looper is created on every call.
        removeHandler();

        if (handler == null || !handler.hasMessages(WHAT)) {
            handler = new Handler(this);
        }
        handler.sendEmptyMessage(WHAT);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == WHAT) {
            showMessage();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    public boolean hasHandler() {
        return handler == null;
    }

    public void removeHandler() {
        if (handler == null) return;

        handler.removeCallbacksAndMessages(null);
    }

    public void saveMessage(IterableMessageModel iterableMessageModel){
    }

    public void showMessage() {
        List<IterableInAppMessage> messages = IterableApi.getInstance().getInAppManager().getMessages();
        if (messages.size() > 0) {
            for (IterableInAppMessage message : messages) {
                // The custom payload JSON is mapped onto the model by Gson; the message id comes
                // from Iterable, not from the payload.
                IterableMessageModel iterableMessageModel = GsonUtils.fromJson(message.getCustomPayload().toString(), IterableMessageModel.class);
                iterableMessageModel.setMessageId(message.getMessageId());

                boolean isAlert =  !Validator.stringIsEmpty(iterableMessageModel.getKind()) && iterableMessageModel.getKind().equals("alert");
                boolean isContinue = false;
                // A message qualifies only when both its page and the current page are non-empty
                // and exactly equal.
                if (!Validator.isEmpty(iterableMessageModel.getPage()) && !Validator.isEmpty(mPager) && iterableMessageModel.getPage().equals(mPager)) {
                    isContinue = true;
                }

                if (isAlert && isContinue) {
                    //商品详情页：item_number 可为逗号分隔的列表，举例：10001,10002；当前商品不在列表中则跳过
                    if (mPager.equalsIgnoreCase("item_detail") && !Validator.stringIsEmpty(iterableMessageModel.getItem_number())) {
                        // The item check is skipped when params are missing or lack item_number,
                        // so the message is shown. With item_number "10001,10002" and current item
                        // "10003" the message is skipped. No trimming is done, so "10001, 10002"
                        // would not match "10002".
                        if (mParams != null && mParams.size() > 0 && mParams.containsKey("item_number")) {
                            String currentItemId = mParams.get("item_number");
                            List<String> itemsIds = Arrays.asList(iterableMessageModel.getItem_number().split(","));
                            if (!itemsIds.contains(currentItemId)) {
                                continue;
                            }
                        }
                    }

                    IterableApi.getInstance().getInAppManager().showMessage(message, true, new IterableHelper.IterableUrlCallback() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void execute(@Nullable Uri uri) {
                            if (uri != null) {
                                // Each comma-separated id is redeemed separately. For "id=73,74"
                                // two requests go out, and only the one for 74 (index 1) can show
                                // the success toast.
                                if (uri.toString().startsWith("action://coupon")) {
                                    String id = uri.getQueryParameter("id");
                                    String[] ids = id.split(",");
                                    //1、action://coupon?id=73
                                    //2、action://coupon?id=73,74
                                    for (int i = 0; i < ids.length; i++) {
                                        convertCoupon(ids, i, IterableActivityMonitor.getInstance().getCurrentActivity());
                                    }
                                } else if ("action://".equals(uri.toString())) {
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("click_note", "iterable_popup_close");
                                    data.put("campaign_id", iterableMessageModel.getCampaign_id());
                                    data.put("campaign_name", iterableMessageModel.getCampaign_name());
                                    data.put("campaign_type", iterableMessageModel.getCampaign_type());
                                    data.put("scene", iterableMessageModel.getPage());

                                    MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_click", data);
                                    Y.Analytics.trackMap("event_click", data);
                                    return;
                                } else if (uri.getPath().startsWith("http") || uri.toString().startsWith("http")) {
                                    String url;
                                    if (uri.getPath().startsWith("http")) {
                                        url = uri.getPath();
                                    } else {
                                        url = uri.toString();
                                    }
                                    url += url.contains("?") ? "&caller=referral_orders_popup" : "?caller=referral_orders_popup";
                                    Postcard postcard = ArouterUtils.navigateToUrl(IterableActivityMonitor.getInstance().getCurrentActivity(), url);
                                    if (postcard != null) {
                                        postcard.navigation();
                                    }
                                }
                            }

                            // Reached for a null URI, coupon links, http links and any other URI,
                            // all logged as an open.
                            Map<String, Object> dataOpen = new HashMap<>();
                            dataOpen.put("click_note", "iterable_popup_open");
                            dataOpen.put("campaign_id", iterableMessageModel.getCampaign_id());
                            dataOpen.put("campaign_name", iterableMessageModel.getCampaign_name());
                            dataOpen.put("campaign_type", iterableMessageModel.getCampaign_type());
                            dataOpen.put("scene", iterableMessageModel.getPage());

                            MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_click", dataOpen);
                            Y.Analytics.trackMap("event_click", dataOpen);

                            mHapticFeedback.cancel();
                        }
                    });

                    // The exposure event is sent right after showMessage returns, with the same
                    // campaign fields as the click events.
                    Map<String, Object> data = new HashMap<>();
                    data.put("exposure_note", "iterable_popup");
                    data.put("campaign_id", iterableMessageModel.getCampaign_id());
                    data.put("campaign_name", iterableMessageModel.getCampaign_name());
                    data.put("campaign_type", iterableMessageModel.getCampaign_type());
                    data.put("scene", iterableMessageModel.getPage());

                    MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_exposure", data);
                    Y.Analytics.trackMap("event_exposure", data);

                    DialogFragment iterableFragment = IterableInAppFragmentHTMLNotification.getInstance();
                    // Style and haptics are applied only when Iterable exposes a current
                    // notification fragment.
                    if (iterableFragment != null) {
                        iterableFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.IterableAlert);
                        handleHaptic(iterableMessageModel);
                    }
                    // Removing the message keeps it from being shown on a later poll, and break
                    // limits each poll to one message.
                    IterableApi.getInstance().getInAppManager().removeMessage(message);
                    break;
                }
            }
        }
        // Rescheduled whether or not a message was shown, so polling continues every 15 seconds
        // until removeHandler is called.
        handler.sendEmptyMessageDelayed(WHAT, 15 * 1000);

    }

    /**
     * Requests are asynchronous and independent. The toast depends only on the success of the last
     * id, whatever order the replies arrive in, and failures are ignored.
     */
    private void convertCoupon(String[] ids, int index, Context context) {
        CouponInteractor.getInstance().convertCoupon(context, ids[index], new BusinessCallback<Map<String, Object>>() {
            @Override
            public void handleSuccess(Map<String, Object> data) {
                if (index == ids.length - 1) {
                    AFToastView.make(true, UiUtils.getString(R.string.coupon_get_success));
                }
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void handleHaptic(IterableMessageModel message) {
        // The payload's haptic map is expected to hold an "android" object; optJSONObject yields
        // null when that key is absent or not an object.
        Map hapticCode = message.getHaptic();
        if (hapticCode == null) return;
        // Any running pattern is stopped before a new one is generated from the JSON.
        mHapticFeedback.cancel();

        JSONObject jsonObject = new JSONObject(hapticCode);
        JSONObject jsonCode = jsonObject.optJSONObject("android");

        mHapticFeedback.generateFromJsonObject(jsonCode);
    }

    @Data
    public static class IterableMessageModel {
        private String campaign_name;
        private String campaign_type;
        private String campaign_id;
        private String page;
        private String messageId;
        private String item_number;
        private String kind;
        private Map haptic;
    }
}
