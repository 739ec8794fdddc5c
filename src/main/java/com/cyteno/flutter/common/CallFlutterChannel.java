/*
 * Sends native Android events and state to the Flutter side over a MethodChannel the caller
 * supplies, one static method per message. Each method invokes a fixed method-name string with a
 * payload. The payload comes either from its arguments or from app-wide sources read at call time:
 * the Y.Store key-value store, Y.Auth, config and chat interactors, and the system notification
 * setting. The class keeps no state of its own, so every call sends a fresh snapshot. initMethod
 * sends the startup bundle a newly attached Dart side needs.
 */
package com.cyteno.flutter.common;

import androidx.core.app.NotificationManagerCompat;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.rest.baseurl.BaseURLManager;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.bean.ToggleInviteBottomBean;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.message.bean.MessageCountBean;
import com.cyteno.yamiapp.setting.livechat.LiveChatInteractor;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CallFlutterChannel {

    private static final String FLUTTER_METHOD_CHANNEL = "com.cyteno.flutter/call_flutter_method_channel";

    /**
     * Each public string below is a method name matched by the Dart handler, so only the value
     * matters on the wire; changing a value without the Dart side silently drops that message.
     */
    public static final String userVerified = "user_verified";
    public static final String userInfoUpdate = "user_info_update";

    public static final String setBaseUrls = "set_base_urls";
    public static final String setLocale = "set_locale";
    public static final String setIsLoggedIn = "set_is_logged_in";
    public static final String setToken = "set_token";
    public static final String setZipCode = "set_zip_code";
    public static final String linkRouterSkipTo = "link_router_skip_to";

    public static final String setNewUserFlag = "set_new_user_flag";
    /**
     * Private because only onUserStateChanged sends it.
     */
    private static final String setOnSignUpSuccess = "set_on_sign_up_success";
    public static final String inviteFriendPopup = "invite_friend_popup";

    public static final String emailUpdate = "email_update";
    public static final String refreshCart = "refresh_cart";

    /**
     * The Java name and the wire value differ; Dart receives set_inbox_count.
     */
    public static final String setMessageCount = "set_inbox_count";
    public static final String setIfEnableNotifications = "set_if_enable_notifications";
    public static final String setCartBadge = "set_cart_badge";
    public static final String onlineChatClose = "on_line_chat_close";

    public static final String eventUserTagsUpdated = "event_user_tags_updated";
    public static final String setCommentSuccessDialogShowTime = "set_comment_success_dialog_show_time";
    //stripe payment
    public static final String onStripeCvvBottomSheetAction = "on_stripe_cvv_bottom_sheet_action";


    public static final String homePageAppearedFromPop = "home_page_appeared_from_pop";
    // 首页点击回到顶部event
    public static final String homeScrollToTop = "home_scroll_to_top";

    // ym didDisappear
    public static final String ymDidDisappear = "did_disappear";
    // ym pop page next
    public static final String ymDidPopPageNext = "ym_did_pop_page_next";

    public static final String currentTabChanged = "current_tab_changed";
    /**
     * Unlike its neighbours this value is camelCase; it must be sent exactly as written.
     */
    public static final String disposeEngine = "disposeEngine";

    // Sent by the per-tab fragments (home/cart).
    public static final String signWithThird = "sign_with_third";
    public static final String updateCartSelectedCoupons = "update_cart_selected_coupons";
    public static final String inviteGotCodeFromFriend = "invite_got_code_from_friend";

    /**
     * Six calls but up to seven messages: setToken also sends the new-user flag, and setZipcode
     * sends nothing when no zip is stored. Base URLs are not part of this bundle; setBaseUrls must
     * be called on its own.
     */
    public static void initMethod(MethodChannel channel) {
        setLocale(channel);
        setIsLoggedIn(channel);
        setToken(channel);
        setZipcode(channel);
        setCartBadge(channel);
        eventUserTagsUpdated(channel);
    }

    public static void userVerified(MethodChannel channel, String phone) {
        channel.invokeMethod(userVerified, phone);
    }


    /**
     * Both overloads use the same method name, so the Dart handler must accept either a plain
     * string or a string map as the argument.
     */
    public static void onStripeCvvBottomSheetAction(MethodChannel channel, String action) {
        channel.invokeMethod(onStripeCvvBottomSheetAction, action);
    }

    public static void onStripeCvvBottomSheetAction(MethodChannel channel, Map<String, String> map) {
        channel.invokeMethod(onStripeCvvBottomSheetAction, map);
    }

    public static void userInfoUpdate(MethodChannel channel, String nickname) {
        channel.invokeMethod(userInfoUpdate, nickname);
    }

    /**
     * Sends the three server URLs as one map under the keys kEcapiURL, kMURL and kWWWURL, read
     * from BaseURLManager at call time.
     */
    public static void setBaseUrls(MethodChannel channel) {
        Map<String, String> args = new HashMap<>();
        args.put("kEcapiURL", BaseURLManager.getInstance().getEcapiURL());
        args.put("kMURL", BaseURLManager.getInstance().getMURL());
        args.put("kWWWURL", BaseURLManager.getInstance().getWWWURL());
        channel.invokeMethod(setBaseUrls, args);
    }

    public static void setLocale(MethodChannel channel) {
        channel.invokeMethod(setLocale, LanguageUtils.languageInLocale());
    }

    public static void setIsLoggedIn(MethodChannel channel) {
        channel.invokeMethod(setIsLoggedIn, VerifyUtils.isLogin());
    }

    public static void setToken(MethodChannel channel) {
        // The token is always followed by the new-user flag, so every token refresh also re-sends
        // that flag.
        channel.invokeMethod(setToken, Y.Auth.getUserData().getToken());
        setNewUserFlag(channel);
    }

    public static void setNewUserFlag(MethodChannel channel) {
        channel.invokeMethod(setNewUserFlag, ConfigInteractor.getInstance().checkIfNewUser());
    }

    public static void setCartBadge(MethodChannel channel) {
        HashMap<String, Object> args = new HashMap<>();
        // A missing count defaults to 0L, so Dart receives a long (0) rather than null; a missing
        // free-shipping flag defaults to false.
        args.put("cart_badge", Y.Store.load("cart_item_count", 0L));
        args.put("is_free_shipping", Y.Store.load("is_free_shipping", false));
        channel.invokeMethod(setCartBadge, args);
    }

    public static void setMessageCount(MethodChannel channel) {
        channel.invokeMethod(setMessageCount, new MessageCountBean().getJsonBean());
    }

    public static void setIfEnableNotifications(MethodChannel channel) {
        // Reads the system-level notification permission for the app when called, so Dart only
        // learns of a change when this method is called again.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(Y.Context);
// 判断用户是否开启通知  areNotificationEnabled
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        channel.invokeMethod(setIfEnableNotifications, isOpened);
    }

    public static void eventUserTagsUpdated(MethodChannel channel) {
        // The stored "user_tags" list is sent unchanged; its elements must be types the channel
        // codec can encode.
        ArrayList localList = Y.Store.loadList("user_tags");
        channel.invokeMethod(eventUserTagsUpdated, localList);
    }

    public static void setRedBookTime(MethodChannel channel){
        // The stored value is under a dialog key but is sent as the comment-success dialog show
        // time; 0 means nothing was stored.
        long time = Y.Store.loadL("share_red_book_bottom_dialog", 0L);
        channel.invokeMethod(setCommentSuccessDialogShowTime, time);
    }

    public static void setZipcode(MethodChannel channel) {
        String zipcode = Y.Store.load("profile.ZipForDistrict", "");
        // With no stored zip this call sends nothing to Flutter; it only asks
        // ChooseHouseInteractor for the user's default zip.
        if (Validator.stringIsEmpty(zipcode)) {
            ChooseHouseInteractor.getInstance().getDefaultUserSetZipcode();
        } else {
            channel.invokeMethod(setZipCode, zipcode);
        }
    }

    public static void onUserStateChanged(MethodChannel channel, IAuth.EventType eventType) {
        // Only a registration event produces a message, with a null argument; every other auth
        // event is ignored.
        if (eventType == IAuth.EventType.USER_REGISTERED) {
            channel.invokeMethod(setOnSignUpSuccess, null);
        }
    }



    public static void inviteFriendPopup(MethodChannel channel, String inviteCode, boolean showPopup) {
        Map<String, Object> args = new HashMap<>();
        args.put("inviteCode", inviteCode);
        args.put("hidePop", showPopup);
        channel.invokeMethod(inviteFriendPopup, args);
    }

    public static void emailUpdate(MethodChannel channel) {
        channel.invokeMethod(emailUpdate, null);
    }

    public static void linkRouterSkipTo(MethodChannel channel, String url) {
        channel.invokeMethod(linkRouterSkipTo, url);
    }

    /**
     * The Boolean is boxed, so a null argument reaches Dart as a null value under
     * isCalledInCartPage.
     */
    public static void refreshCart(MethodChannel channel, Boolean isCalledInCartPage) {
        Map<String, Object> args = new HashMap<>();
        args.put("isCalledInCartPage", isCalledInCartPage);
        channel.invokeMethod(refreshCart, args);
    }

    public static void onlineChatClose(MethodChannel channel) {
        HashMap<String, Object> data = new HashMap<>();
        // Snapshot of whether the user sent any chat message, read from the live chat interactor
        // when the chat closes.
        data.put("hasChatMessaged", LiveChatInteractor.getInstance().isHasChatMessaged());
        channel.invokeMethod(onlineChatClose, data);
    }

    public static void homePageAppearedFromPop(MethodChannel channel) {
        // Sends the integer 0 as the argument rather than null.
        channel.invokeMethod(homePageAppearedFromPop, 0);
    }

    public static void homeScrollToTop(MethodChannel channel) {
        channel.invokeMethod(homeScrollToTop, null);
    }

    public static void ymDidDisappear(MethodChannel channel) {
        channel.invokeMethod(ymDidDisappear, null);
    }

    public static void ymDidPopPageNext(MethodChannel channel) {
        channel.invokeMethod(ymDidPopPageNext, null);
    }

    /**
     * index is the tab position and clearTop travels with it in one map so Dart handles both
     * together.
     */
    public static void currentTabChanged(MethodChannel channel, int value, boolean clearTop) {
        Map<String, Object> args = new HashMap<>();
        args.put("index", value);
        args.put("clearTop", clearTop);
        channel.invokeMethod(currentTabChanged, args);
    }

    public static void disposeEngine(MethodChannel channel) {
        // Only notifies the Dart side; no native engine is shut down by this method.
        channel.invokeMethod(disposeEngine, null);
    }

    public static void signWithThird(MethodChannel channel, String message, String from) {
        Map<String, Object> args = new HashMap<>();
        args.put("message", message);
        args.put("from", from);
        channel.invokeMethod(signWithThird, args);
    }

    public static void updateCartSelectedCoupons(MethodChannel channel, Object coupons) {
        // Passed through as given, so coupons must be something the standard method codec can
        // encode (null, booleans, numbers, strings, byte arrays, lists or maps of these).
        channel.invokeMethod(updateCartSelectedCoupons, coupons);
    }

    /**
     * Same method name as the invite-code overload; here the argument is the bottom bar bean as a
     * map (isShow and its config).
     */
    public static void inviteFriendPopup(MethodChannel channel, ToggleInviteBottomBean bean) {
        // The bean is converted to a map first, because the channel codec cannot encode an
        // arbitrary Java object.
        channel.invokeMethod(inviteFriendPopup, GsonUtils.objecttoMap(bean));
    }

    /**
     * A null bean is sent as null.
     */
    public static void inviteGotCodeFromFriend(MethodChannel channel, Object bean) {
        channel.invokeMethod(inviteGotCodeFromFriend, bean == null ? null : GsonUtils.objecttoMap(bean));
    }
}
