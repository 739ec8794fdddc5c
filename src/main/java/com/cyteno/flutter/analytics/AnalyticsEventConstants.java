/*
 * String constants for the Flutter analytics bridge: the channel name, the method names that
 * AnalyticsChannel switches on, and event-name values.
 */
package com.cyteno.flutter.analytics;

class AnalyticsEventConstants {


    /**
     * Must equal the channel name the Dart code opens; changing it cuts off every call.
     */
    public static final String TRACK_METHOD_CHANNEL = "com.cyteno.flutter/track_method_channel";

    /**
     * The method names form the protocol with the Dart side: onMethodCall compares each value
     * exactly, so renaming a value needs the same change in what Dart sends.
     */
    public static final String updateEntranceStackDeep = "updateEntranceStackDeep";

    public static final String getEntranceStackDeep = "getEntranceStackDeep";

    public static final String updateMsgType = "updateMsgType";

    public static final String getMsgType = "getMsgType";

    public static final String updateSpike = "updateSpike";

    public static final String getSpike = "getSpike";

    public static final String analyticsTrack = "analyticsTrack";

    public static final String firebaseTrack = "firebaseTrack";

    public static final String sensorTrack = "sensorTrack";

    public static final String yamiTrack = "yamiTrack";

    public static final String criteoTrack = "criteoTrack";

    public static final String setYamiTrackPageName = "setYamiTrackPageName";

    public static final String syncTrackData = "syncTrackData";

    /**
     * Event names go to the tracking backends as exact strings, including the mixed '_', '-' and
     * '.' separators, so their spelling must stay as it is.
     */
    public static final String EVENTPAGEVIEW = "event_page_view"; //打开页面
    public static final String EVENTCATEGORYRESULT = "event_category_result"; //打开分类页面
    public static final String EVENTBRANDRESULT = "event_brand_result";
    public static final String EVENTNEWARRIVALRESULT = "event_new_arrival_result";
    public static final String EVENTCLAEARANCERESULT = "event_clearance_result";
    public static final String EVENTFLASHSALERESULT = "event_flash_sale_result";
    public static final String EVENTSELLERRESULT = "event_seller_result";
    public static final String EVENTSELLERVIEW = "event_seller_view";
    public static final String EVENTITEMSEARCHXXX = "event_xxx_result";
    public static final String EVENTSEARCHRESULT = "event_search_result";
    public static final String EVENTITEMSEARCHSUBMIT = "event_item_search_submit";

    /**
     * This exposure name starts with "rec_" rather than "event_".
     */
    public static final String EVENTRECITEMEXPOSURE = "rec_item_exposure";
    public static final String EVENTITEMEXPOSURE = "event_item_exposure";
    public static final String EVENTITEMREMIND = "event_item_remind";
    public static final String EVENTITEMCART = "event_item-cart";
    /**
     * AnalyticsChannel compares Sensors event names with this value to decide when to merge the
     * share UTM fields.
     */
    public static final String EVENTITEMADDCART = "event_item_addcart";
    public static final String EVENTITEMHISTORY = "event_item_history";
    public static final String EVENTITEMRECOMMENDATION = "event_item_recommendation";
    /**
     * Holds the same string as CriteoEventConstant.EVENT_ITEM_VIEW.
     */
    public static final String EVENTITEMVIEW = "event_item_view";
    public static final String EVENTVIDEOPLAY = "event_video_play";
    public static final String EVENTCARTSUBMIT = "event_cart_submit";
    public static final String EVENTCARTSUBMITDETAIL = "event_cart_submit_detail";
    public static final String EVENTCARTCHECKOUT = "event_cart_checkout";
    public static final String EVENTCARTLATERITEMBUY = "event_cart-later-item.buy";
    public static final String EVENTEXPOSURE = "event_exposure";
    public static final String EVENTCLICK = "event_click";

}
