/*
 * Event-name strings passed as the event argument of analytics track calls, with event_click and
 * event_exposure used by LanguageSwitchTracker and YMTacker. Every value is underscore-joined and
 * equal to its field name.
 */
package com.cyteno.flutter.analytics;

public class SensorTrackEvent {
    public static final String event_click = "event_click";//点击事件
    public static final String event_exposure = "event_exposure";//曝光事件

    public static final String event_search_submit = "event_search_submit";//搜索提交
    public static final String event_search_result = "event_search_result";//搜索商品结果查看

    public static final String event_category_result = "event_category_result"; //频道类目结果查看事件
    public static final String event_brand_result = "event_brand_result"; //品牌结果查看事件  (商品id)
    public static final String event_flash_sale_result = "event_flash_sale_result"; //限时购结果查看事件 (商品id)
    public static final String event_new_arrival_result = "event_new_arrival_result"; //短平快结果查看事件 (商品id)
    public static final String event_clearance_result = "event_clearance_result"; //清仓专场结果查看事件 (商品id)
    public static final String event_seller_result = "event_seller_result"; //seller home结果查看事件 (商品id)

    /**
     * YMTrackEvent has a field of this name whose value is "event_item.view", so which class is
     * imported changes the event name sent; event_item_addcart, event_item_remind,
     * event_cart_checkout and the two search events differ the same way.
     */
    public static final String event_item_view = "event_item_view";  // 商品落地页
    public static final String event_seller_view = "event_seller_view";  //seller home
    public static final String event_item_addcart = "event_item_addcart"; //商品页加购成功
    public static final String event_item_remind = "event_item_remind";//商品SPU页点击建议回大陆事件

    public static final String event_cart_checkout = "event_cart_checkout"; //cart 点击checkout跳转事件,用在约定好的页面的校验
    public static final String event_cart_submit = "event_cart_submit";//下单提交事件

    public static final String event_cart_submit_detail = "event_cart_submit_detail";//下单提交事件

    public static final String event_share = "event_share";
}
