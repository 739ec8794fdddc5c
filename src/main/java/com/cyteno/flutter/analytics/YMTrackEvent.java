/*
 * Event-name strings for analytics calls. Most values are "event_" plus a hyphen-joined module, a
 * dot, then the action, so the field event_cart_later_item_delete becomes
 * "event_cart-later-item.delete". Field names flatten every separator to underscores, so a value
 * cannot be rebuilt from its name alone.
 */
package com.cyteno.flutter.analytics;

public class YMTrackEvent {

    public static final String event_item_exposure = "event_item_exposure"; // 普通商品曝光
    public static final String rec_item_exposure = "rec_item_exposure"; // 推荐商品曝光

    /**
     * Like rec_item_exposure, this value lacks the event_ prefix.
     */
    public static final String mp_page_view = "mp_page_view";

    public static final String event_cart_item_qty_change = "event_cart-item.qty-change";

    public static final String event_cart_later_item_delete = "event_cart-later-item.delete";

    public static final String event_cart_later_item_add = "event_cart-later-item.add";
    public static final String event_cart_later_item_buy = "event_cart-later-item.buy";

    public static final String event_cart_promocode_click = "event_cart-promocode.click";
    public static final String event_cart_promocode_submit = "event_cart-promocode.submit";
    /**
     * Here the module part keeps an underscore, "cart-promocode_all", while the action after the
     * dot is still click.
     */
    public static final String event_cart_promocode_all_click = "event_cart-promocode_all.click";


    public static final String event_checkout_address_submit = "event_checkout-address.submit";
    public static final String event_checkout_address_add = "event_checkout-address.add";
    public static final String event_checkout_address_select = "event_checkout-address.select";
    public static final String event_checkout_address_delete = "event_checkout-address.delete";
    public static final String event_checkout_address_edit = "event_checkout-address.edit";

    public static final String event_checkout_creditcard_add = "event_checkout-creditcard.add";
    public static final String event_checkout_creditcard_edit = "event_checkout-creditcard.edit";
    public static final String event_checkout_creditcard_select = "event_checkout-creditcard.select";

    public static final String event_checkout_payway_choose = "event_checkout-payway.choose";

    public static final String event_checkout_giftcard_submit = "event_checkout-giftcard.submit";
    public static final String event_checkout_giftcard_add = "event_checkout-giftcard.add";

    /**
     * Shares its field name with SensorTrackEvent.event_item_view but not its value
     * ("event_item_view" there), so a static import from the wrong class changes what is recorded.
     */
    public static final String event_item_view = "event_item.view";
    public static final String event_item_addcart = "event_item.addcart";
    public static final String event_item_collect = "event_item.collect";
    public static final String event_item_cancel_collect = "event_item.cancel-collect";

    public static final String event_item_remind = "event_item.remind";

    public static final String event_cart_checkout = "event_cart.checkout";
    /**
     * Order submit and result share the order module; SensorTrackEvent instead names its submit
     * event event_cart_submit.
     */
    public static final String event_order_submit = "event_order.submit";
    public static final String event_order_result = "event_order.result";

    public static final String event_post_view = "event_post.view";

    /**
     * These two values match SensorTrackEvent's fields of the same names, so either class yields
     * the same event name.
     */
    public static final String event_click = "event_click";
    public static final String event_exposure = "event_exposure";
    public static final String event_zipcode_click = "event_zipcode.click";
    /**
     * event_item-cart, event_item-later, event_item-history, event_item-recommendation and
     * event_item-invalid carry no dot or action, only the area name.
     */
    public static final String event_item_cart = "event_item-cart";
    public static final String event_item_later = "event_item-later";
    /**
     * The action here is load_more with an underscore, unlike the hyphenated words elsewhere in
     * these values.
     */
    public static final String event_item_later_load_more = "event_item-later.load_more"; // item-later_load_more
    public static final String event_item_history = "event_item-history"; // item-history
    public static final String event_item_recommendation = "event_item-recommendation"; // item-recommendation
    public static final String event_cart_item_delete = "event_cart-item.delete"; // item-cart

    public static final String event_item_invalid = "event_item-invalid"; // item-invalid


    public static final String event_item_comment_submit = "event_item-comment.submit";
    public static final String event_item_comment_add = "event_item-comment.add";
    public static final String event_item_comment_reply_add = "event_item-comment-reply.add";

    /**
     * Reply events are split two ways: add, submit, cancel and delete hang off the module
     * item-comment-reply, while this one puts reply as the action on item-comment.
     */
    public static final String event_item_comment_reply = "event_item-comment.reply";
    public static final String event_item_comment_like = "event_item-comment.like";
    public static final String event_item_comment_unlike = "event_item-comment.unlike";

    public static final String event_item_comment_reply_submit = "event_item-comment-reply.submit";
    public static final String event_item_comment_reply_cancel = "event_item-comment-reply.cancel";

    public static final String event_item_comment_cancel = "event_item-comment.cancel";

    public static final String event_item_comment_delete = "event_item-comment.delete";
    public static final String event_item_comment_reply_delete = "event_item-comment-reply.delete";


    /**
     * No dot or action part; the value names only the checkout-items area.
     */
    public static final String event_checkout_items = "event_checkout-items";
    public static final String event_search_submit = "event_search.submit";
    public static final String event_search_result = "event_search.result";
    public static final String event_search_hotwords_click = "event_search-hotwords.click";
}
