/*
 * Distinct integer request codes, 150 to 153, that tag permission requests for sharing web images,
 * reading contacts when adding a bank card, calling customer service and inviting friends.
 */
package com.cyteno.yamiapp.common.code;

public class PermissRequestCode {
    /**
     * APP端分享web页面的内容，图片需要获取存储权限
     */
    public static final int WEB_SHARE_IMAGE_REQUEST_CODE = 150;

    /**
     * 添加银行卡需要获取读通讯录的权限
     */
    public static final int ADD_CARD_READ_CONTACTS_REQUEST_CODE = 151;
    /**
     * 拨打电话需要的权限
     */
    public static final int CUSTOMER_PHONE_REQUEST_CODE = 152;

    /**
     * 邀请好友需要的权限
     */
    public static final int INVITE_FRIEND_PERMISSION_REQUEST_CODE = 153;
}
