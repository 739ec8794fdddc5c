package com.cyteno.flutter.platform;

/**
 * View type ids of the native views registered with the Flutter engine; Dart's AndroidView must
 * use the same string.
 */
public class PlatFormViewType {

    // Stripe 银行卡输入视图
    public static final String stripeCardView = "stripeCardView";
}
