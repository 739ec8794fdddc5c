/*
 * Page or scene identifier strings, mostly a lowercase module prefix followed by an optional
 * sub-page after a dot, as in item_search.main and item_search.result. A hyphen joins words within
 * one part, as in cms_flash-sale.
 */
package com.cyteno.flutter.analytics;

public class TrackConstant {


    public static final String CMSMAIN = "cms_main";
    public static final String ITEMCATEGORY = "item_category";
    /**
     * Extends ITEMCATEGORY's value with ".item", naming a sub-page under the category page.
     */
    public static final String CATEGORYRESULT = "item_category.item";
    public static final String BRANDHOME = "item_brand";

    public static final String SELLERHOME = "item_seller";
    public static final String FLASHSALE = "cms_flash-sale";
    public static final String NEWARRIVAL = "cms_new-arrival";
    public static final String CHANNELCLEARANCE = "cms_channel.clearance";

    public static final String LIVEMAIN = "live";
    public static final String SNSMAIN = "sns_main";
    public static final String VIPHOME = "vip_home";
    public static final String USERMAIN = "user_main";
    public static final String FRESHLIST = "freshlist";
    public static final String HOTSALE = "cms_hotsale";
    public static final String GOODSDETAIL = "item_detail";
    public static final String SEARCHMAIN = "item_search.main";
    public static final String SEARCHRESULT = "item_search.result";
    public static final String CARTPURCHASE = "cart_purchase";
    /**
     * These four values, through SOLDOUTRECOMMEMD, are bare words with no dotted page path, so
     * they share no prefix with GOODSDETAIL's item_detail.
     */
    public static final String ITEMRECOMMEMD = "itempage";
    public static final String VIEWMORERECOMMEMD = "viewmore";
    public static final String ADDCARTRECOMMEMD = "addcart_pop_up";
    public static final String SOLDOUTRECOMMEMD = "sold_out";
    public static final String COMMENT = "item_comment";
    public static final String WRITECOMMENTS = "item_comment.write";
    public static final String COMMENTSDETAIL = "item_comment.detail";
    public static final String USERORDER = "user_order";
    public static final String USERORDERDETAIL = "user_order.detail";
}
