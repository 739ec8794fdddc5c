/*
 * Central string keys for values passed between screens: position, order and purchase ids, year,
 * login and share flags, and payment flags.
 */
package com.cyteno.flutter.consts;

public class RouterParamaterConst {
    public static final String POSITION = "position";

    public static final String PURCHASE_ID = "purchase_id";
    public static final String YEAR = "year";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATUS = "order_status";

    /**
     * These two keys are camel case, unlike the rest, so readers must match this exact spelling.
     */
    public static final String NEED_LOGIN = "needLogin";
    public static final String NEED_SHARE = "needShare";

    //PAYMENT
    public static final String IS_COUPON = "is_coupon";
    public static final String IS_EGIFT = "is_egift";
    public static final String IS_PIN = "is_pin";
    public static final String IS_FROM_CHECKOUT = "is_from_checkout";
}
