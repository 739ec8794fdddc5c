/*
 * Gathers string keys for saving and loading values in local storage, such as the cart item count
 * and the free-shipping flag. MainActivity also holds a fully qualified activity class name.
 */
package com.cyteno.linden.service.store;

public class ConstantSet {

    /* 购物车数量 */
    public static final String CART_ITEM_COUNT = "cart_item_count";

    public static final String IS_FREE_SHIPPING = "is_free_shipping";

    /**
     * Unlike the two constants above, these fields are not final, so readers get whatever value
     * was last assigned to them.
     */
    public static String currentCountry = "current_country";
    public  static String inviter_point = "inviter_point";
    public  static String register_point = "register_point";
    public  static String invite_sharelink_content = "invite_sharelink_content";
    public  static String invite_goods_title = "invite_goods_title";
    public  static String invite_goods_content = "invite_goods_content";
    public  static String invite_banner = "invite_banner";
    public  static String languageList = "language_list";
    public static String MainActivity = "com.cyteno.yamiapp.MainActivity";
    public  static String show_recommend_icon_new_badge = "show_recommend_icon_new_badge";

}
