/*
 * String constants shared across the app as event message keys, stored flag keys and relative page
 * paths. Each is a compile-time constant, so callers copy its value at build time, and changing a
 * value needs those callers rebuilt.
 */
package com.cyteno.yamiapp.common.eventbus;

public class ConstantManager {

    public static final String
            abTestKey = "abTestKey";
    /**
     * Related keys declared in one statement, each still its own constant.
     */
    public static final String
            CODE_INVITE = "codeInvite",
            EDU_INVITE = "eduInvite",
            INVITE_SIGN = "sign",
            POP_INVITE = "popInvite";
    public static final String LINK_ROUTER = "link_router";
    public static final String CART_UPDATE_BADGE = "cart.update_badge";

    public static final String EVENT_USER_INFO_UPDATE = "user_info_update";
    public static final String EVENT_IS_SHOW_FOLLOW_BUY_SUCCESS = "event_is_show_follow_buy_success";
    public static final String PHONE_VERIFIED = "phone_verified";
    public static final String EMAIL_VERIFIED = "email_verified";
    public static final String EMAIL_UPDATE = "email_update";
    /**
     * Both paths start with a slash and carry no host.
     */
    public static final String REGIST_PRIVACY_URL = "/account/privacy", TERMS_OF_USE_URL = "/account/agreement";

    public static final String SP_IS_READ_CONTACTS_REQUESTED = "sp_is_read_contacts_requested";

    public static final String SP_IS_LOGIN_WITH_NORMAL = "sp_is_login_with_normal";

    /**
     * 系统App 配置更新的时候通知更新
     */
    public static final String EVENT_SYSTEM_CONFIG_UPDATE = "event_system_config_update";

}
