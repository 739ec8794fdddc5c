/*
 * String keys for values kept in the local store: a friend invite code, the user tag list, and a
 * prefix for per-item notification switch keys.
 */
package com.cyteno.yamiapp.common.config;

public class ConfigKeyConstant {

    /**
     * 存储好友邀请码
     */
    public static final String STORE_FRIEND_INVITE_CODE = "friend_invite_code";

    /**
     * 存储用户标签
     */
    public static final String STORE_USER_TAGS = "user_tags";

    /**
     * 根据goodsId和sessionId存储开场通知的修改状态开关
     */
    public static final String STORE_NOTIFY_SWITCH_IN_START = "notify_switch_in_";
}
