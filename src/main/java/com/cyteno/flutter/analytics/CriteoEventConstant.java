/*
 * Event names that AnalyticsChannel routes to the Criteo helpers, plus field-name keys and a
 * currency code for those events.
 */
package com.cyteno.flutter.analytics;

public class CriteoEventConstant {

    public static final String EVENT_ITEM_VIEW = "event_item_view";
    public static final String EVENT_SEARCH_ITEMS = "event_search_items";
    public static final String EVENT_CART_ITEMS = "event_cart_items";
    public static final String EVENT_ORDER = "event_order";

    public static final String LIST = "list";
    public static final String GOODS_ID = "goods_id";
    public static final String PURCHASE_ID = "purchase_id";
    public static final String PRICE= "price";
    public static final String QTY = "qty";
    /**
     * Unlike the keys above, this holds a value, the currency code itself.
     */
    public static final String CURRENCY = "USD";


}
