/*
 * Names of analytics events. Each constant carries the text that YMBAnalyticsManager sends to
 * Firebase as the event name through toString(). The names mix snake_case and camelCase, and they
 * reach Firebase exactly as written.
 */
package com.cyteno.yamiapp.Service.Analytics;

public enum  YMBAnalyticsEventScene {

    /**
     * search screenScene
     */

    SEARCH("search"),

    /**
     * Shopping trolley screenScene
     */

    ADDTOCART("add_to_cart"),

    REMOVEFROMCART("remove_from_cart"),

    /**
     * Order checkout screenScene
     */

    SUBMITORDER("submitOrder"),

    PAY("pay"),

    /**
     * clickScene
     */

    ADDTOFAVORITES("addToFavorites"),

    REMOVEFROMFAVORITES("removeFromFavorites"),

    SHARE("share"),

    COMMENTGOODS("commentGoods"),

    CLICKRECOMMEND("clickRecommend"),

    /**
     * generalScene
     */

    REGISTER("register"),

    POSTDETAIL("postDetail"), // Enter post details.

    ECOMMERCE_PURCHASE("ecommerce_purchase"),
    CAMPAIGN_DETAILS("campaign_details"),
    VIEW_ITEM("view_item");

    // 成员变量
    private String eventScene;

    // 构造方法
    YMBAnalyticsEventScene(String eventScene) {
        this.eventScene = eventScene;
    }

    // 普通方法
    public String getEventScene() {
        return eventScene;
    }

    /**
     * Enum constants are process-wide singletons, so this changes the name for every later use of
     * the constant, including toString().
     */
    public void setEventScene(String eventScene) {
        this.eventScene = eventScene;
    }

    /**
     * Returns the event text rather than the constant name, for example ADDTOCART gives
     * "add_to_cart".
     */
    @Override
    public String toString() {
        return eventScene;
    }
}
