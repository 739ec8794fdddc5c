/*
 * Holds the user's profile and session fields, saving them as key/value pairs through Y.Store and
 * the token through TokenStore. load and save use the same keys, so a field added to one needs the
 * matching key in the other. Both end by passing uid and email to CriteoEventManager and calling
 * YMBAppsFlyerTracker.syncIdentity. Lombok generates accessors, equality and toString, but
 * setState and getToken are written out here, so Lombok does not generate them.
 */
package com.cyteno.linden.service.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.library.marketing.YMBAppsFlyerTracker;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class YMBUserData {

    // =======================
    //          ENUM
    // =======================

    public enum AuthState {
        BLANK,
        LOCAL,
        GUEST,
        NORMAL
    }

    // ========================
    //          VARS
    // ========================

    private AuthState state = AuthState.BLANK;
    private String email = "";
    private static String DEBUG_TOKEN = "";
    /**
     * The static value is copied when the instance is built, so later changes to DEBUG_TOKEN do
     * not reach existing instances.
     */
    private String token = DEBUG_TOKEN;
    private String uid = "";
    private String name = "";
    /**
     * Unlike the other strings, avatar has no initializer and starts as null.
     */
    private String avatar;
    private String levelName = "";
    private long levelId;
    private String egift_goodsId = "";
    private String egift_price_max = "";
    private String egift_price_min = "";
    private boolean home_post_remind = true;
    private boolean show_recommend_user = true;
    private long web_cat_id = 1L;
    private String invite_code = "";
    private boolean isShowGroupsIndicator = false;
    private long isShowGroupsIndicatorTime = 1;
    private long is_celebrity = 0L;
    private long status;
    private long user_type = 0L;

    // =========================
    //          METHODS
    // =========================

    public void setState(AuthState aState) {
        state = aState;
        // Any state other than NORMAL clears the level data, so setState(GUEST) leaves levelId at
        // 0 and levelName empty.
        if (aState != AuthState.NORMAL) {
            levelId = 0;
            levelName = "";
        }
    }

    public String getToken() {
        String aToken = TokenStore.loadToken();
        // Each call also tags Crashlytics reports with the user's uid.
        FirebaseCrashlytics.getInstance().setUserId(uid);
        // The in-memory token is returned when it is set, and the stored token is used only when
        // it is empty. TokenStore is still read on every call.
        return (Validator.stringIsEmpty(token)) ? aToken : token;
    }

    public void load() {
        uid = Y.Store.load("user_uid", "");
        email = Y.Store.load("user_email", "");
        token = TokenStore.loadToken();
        name = Y.Store.load("user_name", "");
        user_type = Y.Store.loadL("user_type", 0L);
        egift_goodsId = Y.Store.load("egift_goodsId", "");
        egift_price_max = Y.Store.load("egift_price_max", "");
        egift_price_min = Y.Store.load("egift_price_min", "");
        home_post_remind = Y.Store.loadb("home_post_remind", true);
        show_recommend_user = Y.Store.loadb("is_show_recommend_user", true);
        web_cat_id = Y.Store.loadL("web_cat_id", 0L);
        invite_code = Y.Store.load("invite_code","");
        // The current field value is the default here, so a missing key keeps what the instance
        // already holds, which is false for a new instance.
        isShowGroupsIndicator = Y.Store.loadb("isShowGroupsIndicator", isShowGroupsIndicator);
        isShowGroupsIndicatorTime = Y.Store.loadL("isShowGroupsIndicatorTime", isShowGroupsIndicatorTime);
        is_celebrity = Y.Store.loadL("is_celebrity", 0L);
        levelName = Y.Store.load("level_name", "");
        levelId = Y.Store.loadL("level_id", 0L);
        // An empty uid leaves state as it was rather than resetting it to BLANK.
        if (!uid.isEmpty()) {
            state = AuthState.NORMAL;
        }
        CriteoEventManager.getInstance().bindingCustomer(uid, email);
        YMBAppsFlyerTracker.syncIdentity();
    }

    public void save() {
        Y.Store.save("user_uid", uid);
        Y.Store.save("user_email", email);
        TokenStore.saveToken(token);
        Y.Store.save("user_name", name);
        Y.Store.saveL("user_type", user_type);
        Y.Store.save("egift_goodsId", egift_goodsId);
        Y.Store.save("egift_price_max", egift_price_max);
        Y.Store.save("egift_price_min", egift_price_min);
        Y.Store.saveb("home_post_remind", home_post_remind);
        Y.Store.saveb("is_show_recommend_user", show_recommend_user);
        Y.Store.saveL("web_cat_id", web_cat_id);
        Y.Store.save("invite_code", invite_code);
        Y.Store.saveb("isShowGroupsIndicator", isShowGroupsIndicator);
        Y.Store.saveL("isShowGroupsIndicatorTime", isShowGroupsIndicatorTime);
        Y.Store.save("level_name", levelName);
        Y.Store.save("level_id", levelId);
        // The flag is only written here, so an empty uid leaves any stored value unchanged.
        if (!Validator.stringIsEmpty(uid)) {
            // a user with a uid is no longer a new visitor
            Y.Store.saveL("is_new_visitor", 0L);
        }
        CriteoEventManager.getInstance().bindingCustomer(uid, email);
        YMBAppsFlyerTracker.syncIdentity();
    }

}
