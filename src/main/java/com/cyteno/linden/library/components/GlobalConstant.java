/*
 * Holds the app's shared bundle and storage keys, request and source codes, routing paths and
 * service keys as static fields, plus static getters that pick a key from the stored country and
 * the configured app environment. Most fields hold plain literals, but some call BaseURLManager,
 * Y.Config, LanguageUtils or a decode helper, and Java runs those calls once, in textual order,
 * when the class is first initialized. The getters instead read Y.Store and Y.Config on every
 * call, so their choice follows later country or environment changes while the initialized fields
 * keep their first values.
 */
package com.cyteno.linden.library.components;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.service.config.AppEnv;
import com.cyteno.linden.service.rest.baseurl.BaseURLManager;
import com.cyteno.linden.service.store.ConstantSet;

/**
 * Only static members are declared, so callers reach every field and getter through the class name
 * and no per-instance state exists.
 */
public class GlobalConstant {
    /**
     * Static final fields set from a literal, like this one, are compile-time constants: the
     * compiler copies the value into each class that uses it, so changing one means recompiling
     * those users, not just this class.
     */
    public static final int EXTRA_FOR_IS_LOGIN = 1;
    public static final int EXTRA_FOR_DEPEND_LOGIN = 2; // 选择了去登录
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_AVATOR = "avator";
    public static final String PROFILE_UID = "profile.uid";
    public static final String PROFILE_NAME = "profile.name";
    public static final String PROFILE_AVATAR = "profile.avatar";
    //第三方登陆标志位
    public static final String USER_OPEN_FLAG = "open_flag";

    //微信登陆ID
    public static final String USER_OPEN_ID = "open_id";
    //第三方登陆用户信息
    public static final String THIRD_USE_INFO = "third_user_info";
    //写入邮箱后bean
    public static final String REMIND_EMAIL = "remind_email";

    //第三方登陆code
    public static final String THIRD_USER_CODE = "third_user_code";

    //源头标志
    public static final int SOURCE_FLAG = 3;
    public static final String IS_PROMOTE = "is_promote";

    /**
     * These key strings follow no single pattern: the goods id and price keys start with
     * "e_gift_card" while the order limit key starts with "egift", so copy each string exactly
     * rather than rebuilding it from its field name.
     */
    public static final String EGIFT_GOOD_ID = "e_gift_card_goods_id";
    public static final String EGIFT_GOOD_PRICE_MIN = "e_gift_card_goods_price_min";
    public static final String EGIFT_GOOD_PRICE_MAX = "e_gift_card_goods_price_max";
    public static final String EGIFT_GOOD_ORDER_AMOUNT_MAX = "egift_good_order_amount_max";
    // 选择的Egift主题 保存在这里
    public static final String EGIFT_SELECT_THEMES_ID = "egift_select_themes_id";
    public static final String EGIFT_SELECT_THEMES_URL = "egift_select_themes_url";
    /**
     * The SEGIFT_ field names map to values that start with "egift_", so a search by field prefix
     * and a search by key prefix find different sets.
     */
    public static final String SEGIFT_SELECT_QUANTITY = "egift_select_quantity"; //选择的数量
    public static final String EGIFT_SELECT_AMOOUNT_PRICE = "egift_select_amount_price"; //选择的数量+适合+单价用于更新界面
    /**
     * The value is shorter than the field name suggests; any reader and writer of this entry must
     * use this exact string.
     */
    public static final String EGIFT_ALL_DESIGN_THEMES_LIST = "egift_themes";
    public static final String EGIFT_PREVIEW_THEMES = "egift_preview_themes";
    public static final String EGIFT_PREVIEW_THEMES_BUNDLE = "egift_preview_themes_bundle";
    public static final String EGIFT_PREVIEW_ALL_RECIPIENTS_EMAIL = "egift_preview_all_email";

    // order or item
    public static final String PAYMENT_PURCHASE_ID = "purchase_id";
    public static final String PAYMENT_PAY_TYPE = "payment_type";
    /**
     * Unlike its neighbours this key has no prefix, so it can meet any other plain "amount" entry
     * placed in the same bundle or store.
     */
    public static final String PAYMENT_PAY_AMOUNT = "amount";

    /**
     * These four keys share the "egift_select_" prefix with the theme and quantity keys above, so
     * all e-gift selection entries can be read back under one naming scheme.
     */
    public static final String SEGIFT_SELECT_RECIPIENTS = "egift_select_recipients";
    public static final String SEGIFT_SELECT_SEND_TIME = "egift_select_send_time";
    public static final String SEGIFT_SELECT_SENDER = "egift_select_sender";
    public static final String SEGIFT_SELECT_MESSAGE = "egift_select_message";

    /**
     * The three finish-order keys differ only in their last word, which keeps the purchase, orders
     * and themes entries apart in one bundle.
     */
    public static final String EGIFT_FINISH_ORDER_PURCHASE = "egift_finish_order_purchase";
    public static final String EGIFT_FINISH_ORDER_ORDERS = "egift_finish_order_orders";
    public static final String EGIFT_FINISH_ORDER_THEMES = "egift_finish_order_themes";

    public static final String EGIFT_ORDER_DETAIL_ORDER_ID = "gift_order_id";
    public static final String FROM_EGIFT_ORDER_DETAIL = "egift_order_detail";
    public static final String FROM_EGIFT_DETAIL = "egift_detail";
    //------ Start WebView ------
    public static final String LOCATION_LONGITUDE = "location_longitude";
    public static final String LOCATION_LATITUDE = "location_latitude";
    public static final String LOCATION_ACCURACY = "location_accuracy";
    public static final String SCREEN_HEIGHT = "screen_height";
    public static final String SCREEN_REAL_HEIGHT = "screen_real_height";
    public static final String SCREEN_WIDTH = "screen_width";
    public static final String STATUBAR_HEIGHT = "statubar_height";

    public static final String NORMAL_ESSAY_COMMENT_ID = "essay_comment_id";

    //搜索类型
    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String SEARCH_TOPIC = "search_topic";
    public static final String SEARCH_ESSAY = "search_essay";
    public static final String SEARCH_USER = "search_user";
    //自定义来源
    public static final String CONFIG_FREE_AMOUNT = "config_free_amount";
    public static final String FROM_NORMAL_SEARCH = "normal_search";
    public static final String FROM_HOT_SEARCH = "hot_search";
    //用户图文
    public static final String PERSONAL_CENTER_IMAGE_CN = "personal_center_image_cn";
    public static final String PERSONAL_CENTER_IMAGE_EN = "personal_center_image_en";
    public static final String BRAND_FILTER_LIST = "brand_filter_list";
    public static final String FILTER_JSON_BRAND = "filter_json_brand";

    //----------------------------------------商品 start----------------------------------------
    public static final String NORMAL_GOODS_ID = "goods_id";
    public static final String NORMAL_BRAND_ID = "brand_id";
    public static final String NORMAL_ITEM_NUMBER = "item_number";

    //----------------------------------------商品 end----------------------------------------
    //----------------------------------------社区 帖子 start----------------------------------------
    public static final String NORMAL_POST_ID = "post_id";
    public static final String POST_TOPIC_ID = "topic_id";
    //----------------------------------------社区 帖子 end----------------------------------------

    //----------------------------------------公共 start----------------------------------------
    public static final String NORMAL_CALLER = "caller";
    //----------------------------------------公共 end----------------------------------------

    //---------------------route路由表 start---------------------------
    //首页
    public static final String PATH_FOR_HOME_AVTIVITY = "/cn/MainActivity";
    public static final String PATH_FOR_MAIN_PAGE_AVTIVITY = "/cn/MainPageActivity";
    //特卖会
    public static final String PATH_FOR_SPECIAL_ACTIVITY = "/activity/FlutterSearchSpecialActivity";
    //商品详情
    public static final String PATH_FOR_PRODUCT_DETAIL = "";
    //发现
    public static final String PATH_FOR_DISCOVERY_ACTIVITY = "/activity/DiscoveryActivity";
    //搜索和相机
    public static final String PATH_FOR_SEARCH_AVTIVITY = "/search/CheckOutErrorItemActivity";
    public static final String PATH_FOR_SEARCH_RESULT_AVTIVITY = "";
    //社区
    public static final String PATH_HOME_DEPARTMENT = "/home/department";
    //社区主题页
    public static final String PATH_HOTTOPIC_ACTIVITY = "/cn/share-activity.php";
    //社区个人中心
    public static final String PATH_FOR_POSTHOMEPAGE_AVTIVITY = "/cn/share-personal.php";
    //社区帖子详情
    public static final String PATH_POSTDETAIL_ACTIVITY = "/cn/share-detail.php";
    public static final String PATH_FOR_PAYMENTMETHORD_AVTIVITY = "/center/creditcard";
    //我的订单列表
    public static final String PATH_FOR_CUSTOMERCOLLECTION_ACTIVITY = "/center/favorite";
    public static final String PATH_FOR_CUSTOMER_ORDER_ACTIVITY = "/center/order";
    //我的订单详情
    public static final String PATH_FOR_CUSTOMER_ORDER_DETAIL_ACTIVITY = "/cn/my-orders-detail.php";
    //商品评价列表
    public static final String PATH_FOR_PRODUCT_COMMENT_LIST = "/comment/P1_ProductCommentsActivity";
    public static final String PATH_FOR_PRODUCT_COMMENT_WRITE = "";
    //客服
    public static final String PATH_FOR_CUSTOMERSUPPORT_AVTIVITY = "/center/service";
    //购物车
    public static final String PATH_FOR_LATERBUY_ACTIVITY = "/cart/cartLaterList";
    //---------------------route路由表 end---------------------------

    //------ 短信Code ------
    public static final String MESSAGE_CALLER = "message_caller";
    public static final String MESSAGE_CENTER_NUMBER = "message_center_number";

    //------ RMA ------
    public static final String FROM_OREDER_LIST = "order_list";

    //------ 头条，专辑 ------
    public static final String FROM_MORE_HOT_TOPIC = "more_hot_topic";

    //------ 社区-个人中心 ------
    public static final String FROM_MORE_FOLLOW = "more_follow";
    public static final String FROM_MORE_FOLLOWER = "more_follower";
    public static final String FROM_MORE_FAVORITE = "more_favorite";
    public static final String FROM_MORE_LIKE = "more_L";
    public static final String FROM_SHARE_USER = "share_user";

    public static final String FROM_ESSAY_REPORT = "essay_report";
    public static final String FROM_ESSAY_COMMENT_REPORT = "essay_comment_report";
    public static final String FROM_COMMENT_REPORT = "comment_report";

    public static final String ORDER_LEAVE_MESSAGE_CONTENT = "order_leave_message_content";
    public static final String CARD_LEAVE_MESSAGE_CONTENT = "card_leave_message_content";
    public static final String CARD_LEAVE_MESSAGE_FROM_PERSON = "card_leave_message_from_person";
    public static final String CARD_LEAVE_MESSAGE_TO_PERSON = "card_leave_message_to_person";
    public static final String PATH_FOR_CARD_LEAVE_MESSAGE = "/order/leavaCard";
    /**
     * Two adjacent request codes for the card-message and order-message flows; a result handler
     * receiving either must compare against these exact values, so they must stay different from
     * each other.
     */
    public static final int REQUEST_TO_CARD_MESSAGE = 272;
    public static final int REQUEST_TO_ORDER_MESSAGE = 273;
    //------ 个人中心 ------
    public static final String FROM_EDIT_EMAIL = "edit_email";
    public static final String FROM_UPDATE_EMAIL = "update_email";
    public static final String FROM_CATEGORY_FUNCTION = "category_function";
    // 从哪儿上传件
    public static final int FROM_ACCOUNT_SETTING_UPLOAD_AVATAR = 1;
    public static final int FROM_LOGIN_UPLOAD_AVATAR = 2;

    // 评论举报，被举报的商品ID 和评论ID
    public static final String REPORT_PRODUCT_ID = "report_product_id";
    public static final String REPORT_COMMENT_ID = "report_comment_id";

    /**
     * The feedback source keys mix dotted forms such as "item_search.result" with underscore
     * forms, and each is a whole string to be matched exactly.
     */
    public static final String FEEDBACK_SEARCH_RESAULT = "item_search.result";
    public static final String FEEDBACK_CATEGORY_RESAULT = "item_category.item";
    public static final String FEEDBACK_USER_MAIN = "user_main";
    public static final String FEEDBACK_SELLER_SEARCH_RESAULTULT = "seller_search.result";
    public static final String FEEDBACK_ITEM_SELLER = "item_seller";
    public static final String FEEDBACK_APP_SCORE = "app_score_feedback";
    public static final String FEEDBACK_SHARE = "share_feedback";
    //------ 校验读取写入默认头像 ------
    public static final String FILE_PATH_FOR_AVATOR = "/sdcard/avator.png";
    // 我的资料中的profile文本
    public static final String USER_PROFILE_CONTENT = "user_profile_content";
    public static final int HOME_ITEM_NUM = 16;
    public static final String HOME_POST_REMIND = "home_post_remind";
    public static final String POST_HOME_PAGE_REMINDER = "post_home_page_reminder";
    public static final String POST_DETAIL_REMIND = "post_detail_remind";
    public static final String POST_UPDATE_AVATAR_REMIND = "post_update_avatar_remind";
    /**
     * Each of the three keys that follow begins with this prefix, so a lookup by prefix matches
     * all of them.
     */
    public static final String NOTIFY_SWITCH_IN_START = "notify_switch_in_";
    public static final String NOTIFY_SWITCH_IN_STOCK_REMIND = "notify_switch_in_stock_remind";
    public static final String NOTIFY_SWITCH_IN_ORDER = "notify_switch_in_order";
    public static final String NOTIFY_SWITCH_IN_FINISH_ORDER = "notify_switch_in_finish_order";
    public static final String LIVE_PUBNUB_SUB_KEY_PRD = "";
    public static final String LIVE_PUBNUB_PUSH_KEY_PRD = "";
    public static final String LIVE_PUBNUB_SUB_KEY_TST = "";
    public static final String LIVE_PUBNUB_PUSH_KEY_TST = "";

    public static final String YAMI_SECRET = "";

    //---------------------start----------------------
    public static final String STRIPE_CVV_URL="file:///android_asset/pay-cvv/pay-cvv-6315.html?checkout=%d&check_cvv=%d&show_change=%d&lang=%s&langCode=%s";
    public static final String WECHAT_LOGIN_CANCEL="wechat_login_cancel";
    /**
     * The two login result values differ in the case of their suffix, and String.equals compares
     * case exactly, so senders and receivers must use these fields rather than retyped strings.
     */
    public static final String WECHAT_LOGIN_SUCESS="wechat_login_SUCESS";
    /**
     * Separate keys hold the polling interval and the total polling time, so the two settings are
     * stored and read independently.
     */
    public static final String WECHATPAY_POLLING_INTERVAL = "wechatpay_polling_interval";
    public static final String WECHATPAY_POLLING_TIME = "wechatpay_polling_time";
    //---------------------end------------------------

    public static final String SYROVIO_CALLBACK_URL_DEBUG = "https://mqa.shop.example/checkout-wechat.php?purchase_id=999&data=app";
    /**
     * The debug value is a fixed literal, while the release value appends the same path and query
     * to BaseURLManager's base URL once, at class initialization; a later change of base URL does
     * not reach this field.
     */
    public static final String SYROVIO_CALLBACK_URL_RELEASE = BaseURLManager.getInstance().getMURL() + "/checkout-wechat.php?purchase_id=999&data=app";

    //------ start 倒计时切图------
    public static final String SPLASH_ADVERT = "splash_advert";
    public static final String SPLASH_ADVERT_ITEM = "splash_advert_item_index";
    public static final String IS_SHOW_USE_DRAFT = "is_show_use_draft";
    //------ end 倒计时切图------

    // Zxing扫描
    public static final String ZXING_PWD = getZxingPwd();

    /**
     * This and the following key fields run a decode call inside the static initializer; if any of
     * these calls throws, initialization of the whole class fails and every later use of any
     * member raises an error.
     */
    public static final String WX_APP_ID = ApiKeyObfuscator.decode("");
    public static final String WB_APP_ID = ApiKeyObfuscator.decode("");

    public static final String ITERABLE_APIKEY_PRD = ApiKeyObfuscator.decode("");

    public static final String ITERABLE_APIKEY_SAND_BOX = ApiKeyObfuscator.decode("");

    public static final String ITERABLE_APIKEY_CA_PRD = ApiKeyObfuscator.decode("");

    public static final String ITERABLE_APIKEY_CA_SAND_BOX = ApiKeyObfuscator.decode("");

    /**
     * Read from Y.Config once at class initialization; the CENTER_ links below call
     * getH5ServicePath again rather than reusing this field.
     */
    public static final String H5_LINK_PREFIX = Y.Config.getH5ServicePath();

    public static final String PATH_BRAND_ACTIVITY = "";
    public static final String PATH_VENDOR_ACTIVITY = "";
    public static final String PATH_VENDOR_COMMENT_ACTIVITY = "/cn/vendor-comment.php";
    /**
     * Holds the same path as PATH_FOR_POSTHOMEPAGE_AVTIVITY, so changing only one of them makes
     * the two routes point to different pages.
     */
    public static final String PATH_ESSAY_HOME_ACTIVITY = "/cn/share-personal.php";
    public static final String PATH_BRAND_AGG_ACTIVITY = "/cn/brands";
    public static final String PATH_WEB_CONTENT_ACTIVITY = "/activity/WebContentActivity";
    public static final String PATH_FLUTTER_WEB_CONTENT_ACTIVITY = "/flutter/FlutterWebContentActivity";
    public static final String PATH_WEB_HTML_ACTIVITY = "/activity/WebHtmlActivity";
    public static final String PATH_FOR_GIFT_CARD_ACTIVITY = "/favorite/GiftCardActivity";
    public static final String PATH_FOR_PRODUCT_COMMENT_DETAIL = "/comment/ProductCommentDetailActivity";
    public static final String PATH_FOR_VENDOR_COMMENT_DETAIL = "/comment/VendorCommentDetailActivity";
    public static final String PATH_FOR_POST_COMMENT_DETAIL = "/comment/PostCommentDetailActivity";
    public static final String PATH_CHECKOUT_PIN_PAYPEL_WEBVIEW = "/checkout/PaypelWebviewActivity";
    public static final String PATH_PIN_SUCESS_ACTIVITY = "/checkout/PinSucessActivity";
    public static final String PATH_PIN_LOTERRY_SUCESS_ACTIVITY = "/checkout/PinLoterrySucessActivity";
    public static final String PATH_RED_BOOK_GUIDE_DEFAULT = "";
    public static final String PATH_FOR_ESSAY_COMMENT_LIST = "/essay/EssayCommentListActivity";
    public static final String PATH_GROUPS_SHARE_ACTIVITY = "/share/ShareGroupsActivity";
    /**
     * Buy-again, keep-shopping and returns routes are fixed literals and are not prefixed with the
     * H5 service path here.
     */
    public static final String PATH_ALWAYS_BUY_LIST = "/center/buy-again";

    public static final String PATH_KEEPSHOPPING = "/user/keepShopping";

    public static final String PATH_RMA_RETURNS = "/returns";

    public static final String PATH_FOR_FINISH_ORDER_AVTIVITY = "/shippingcart/S2_OrderResultActivity";
    /**
     * This checkout route sits apart from the pin checkout and e-gift checkout routes below, each
     * under its own root segment.
     */
    public static final String PATH_FOR_CHECK_OUT_ACTIVITY = "/order/checkout";

    //拼团、预售
    public static final String PATH_GROUPS_DETAILED_LIST_ACTIVITY = "/groups/GroupsDetailedListActivity";
    public static final String PATH_FOR_GROUPS_ORDER_DETAIL_ACTIVITY = "/order/GroupsOrderDetailActivity";
    public static final String PATH_FOR_PIN_CHECK_OUT_ACTIVITY = "/pin/checkout";
    public static final String PATH_FOR_NEWS_AVTIVITY = "/center/message";
    public static final String PATH_FOR_FOOTPRINT_ACTIVITY = "/footprint/FootprintActivity";
    public static final String PATH_FOR_INVITE_ACTIVITY = "/center/invitation";
    public static final String PATH_FOR_USER_POINT_ACTIVITY = "/center/point";
    public static final String PATH_FOR_CENTER_REVIEW = "/center/review";
    public static final String PATH_FOR_HOTLIST_ACTIVITY = "/home/HotListFragmentActivity";
    public static final String PATH_FOR_HEADlINE_ACTIVITY = "/home/HeadLinesActivity";
    public static final String PATH_FOR_REMINDER = "/center/remind";
    public static final String PATH_FOR_LIVE_INFO = "/live/info";
    public static final String PATH_FOR_SHOPCART = "/order/cart";
    public static final String PATH_FOR_ALBUM_DETAIL_ACTIVITY = "/home/FlutterAlbumDetailActivity";
    public static final String PATH_HOTTOPIC_LIST_ACTIVITY = "/show/topics";
    /**
     * Third checkout route, beside "/order/checkout" and "/pin/checkout", so each flow keeps its
     * own entry point.
     */
    public static final String PATH_FOR_EGIFT_CHECK_OUT_ACTIVITY = "/egift/checkout";

    public static final String PATH_ACCOUNT_JOIN_YAMI = "/account/joinYami";

    public static final String PATH_FOR_DRAFTS = "/Write/DraftsActivity";

    /**
     * The four follow-buy routes share the "/freeorder/" root and differ only in their last
     * segment.
     */
    public static final String PATH_FOLLOW_BUY_GOOD_LAUNCH = "/freeorder/goodLaunch";
    public static final String PATH_FOLLOW_BUY_LIST = "/freeorder/list";
    public static final String PATH_FOLLOW_BUY_ORDER_LAUNCH = "/freeorder/goodOrderLaunch";
    public static final String PATH_FOLLOW_BUY_DETAIL = "/freeorder/detail";

    // Start H5 Center
    public static final String CENTER_COUPONS = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/coupons";
    /**
     * This link and CENTER_POINT end with the same paths as PATH_FOR_INVITE_ACTIVITY and
     * PATH_FOR_USER_POINT_ACTIVITY, but they are full links rather than bare routes.
     */
    public static final String CENTER_INVITE = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation";
    public static final String CENTER_POINT = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/point";
    public static final String CENTER_VIP_HOME = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home";
    public static final String PATH_FOR_BIND_PHONE = "/bind/phone";
    public static final String PATH_FOR_ACCOUNT_SETTINGS = "/center/profile";
    public static final String PATH_FOR_USER_VERIFY_EMAIL = "/center/profile-email";
    public static final String PATH_FOR_ADDRESSMANAGE_AVTIVITY = "/center/address";
    /**
     * The Flutter account, feedback, contact, country-language and delivery-track routes all share
     * the "/center/flutter_" prefix.
     */
    public static final String PATH_FOR_FLUTTER_ACCOUNT_SIGN_ACTIVITY = "/center/flutter_account_sign_activity";
    public static final String PATH_FOR_FLUTTER_ACCOUNT_SIGN_WITH_THIRD_BIND_ACTIVITY = "/center/flutter_account_sign_with_third_bind_activity";
    public static final String PATH_FOR_FLUTTER_FEEDBACK_ACTIVITY = "/center/flutter_feedback_activity";
    /**
     * A second feedback route beside the Flutter one above; the two are separate strings and lead
     * to separate destinations.
     */
    public static final String PATH_FOR_FEEDBACK = "/user/feedback";
    public static final String PATH_FOR_FLUTTER_CONTACT_US_ACTIVITY = "/center/flutter_contact_us_activity";
    public static final String PATH_FOR_FLUTTER_COUNTRY_LANGUAGE_ACTIVITY = "/center/flutter_country_language_activity";
    public static final String PATH_FOR_FLUTTER_DELIVERY_TRACK_ACTIVITY = "/center/flutter_delivery_track_activity";
    public static final String PATH_FOR_FLUTTER_DELIVERY_TRACK_PACKAGE_ACTIVITY = "/center/flutter_delivery_track_package_activity";

    public static final String FROM_OTHER_WEB = "other_web";
    public static final String FROM_POST_DETAIL_SHARE_USER = "post_detail_share_user";
    // 扫码的来源
    public static final String FROM_SCAN_BARCODE = "scan_barcode";
    //分享Groups链接
    public static final String SHARE_CODE_HOST = BaseURLManager.getInstance().getMURL() + "/";

    /**
     * Fourteen department slugs in one array created during class initialization; final fixes only
     * the reference held by this field.
     */
    public static final String[] DEPARTMENTS = new String[]{
            "snack", "beauty", "health", "life", "book", "", "korea", "japan", "china", "mask", "sellers", "korean-k-beauty", "japanese-j-beauty", "contact-lenses"
    };

    /**
     * Returns one of four key fields. Country and environment are read afresh on each call, so a
     * country switch takes effect on the next call even though the key fields themselves were set
     * at load.
     */
    public static String getIterableApikey() {
        // The stored country string, or CountryType.defaultCountry() when nothing is stored, goes
        // through CountryType.of and is compared with CA by identity, which is exact for enum
        // constants.
        boolean isCa = CountryType.of(Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry())) == CountryType.CA;
        // PRD and PRE both take the production keys; every other environment falls through to the
        // sandbox keys. For example, PRE with a stored CA country returns ITERABLE_APIKEY_CA_PRD,
        // while a test environment with another country returns ITERABLE_APIKEY_SAND_BOX.
        if (Y.Config.getAppEnv() == AppEnv.PRD || Y.Config.getAppEnv() == AppEnv.PRE) {
            if (isCa) {
                return ITERABLE_APIKEY_CA_PRD;
            }
            return ITERABLE_APIKEY_PRD;
        }
        if (isCa) {
            return ITERABLE_APIKEY_CA_SAND_BOX;
        }
        return ITERABLE_APIKEY_SAND_BOX;
    }


    //stripe
    public static String getStripeApiKey() {
        // Unlike getIterableApikey, the country test here compares the stored country string
        // case-insensitively with a fixed literal instead of going through CountryType.of; when it
        // holds, the Ca getters are chosen.
        boolean showTabBar = "".equalsIgnoreCase(Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry()));
        // Same environment split as the Iterable key: PRD or PRE selects a production getter,
        // anything else a sandbox getter, giving four possible results.
        if (Y.Config.getAppEnv() == AppEnv.PRD || Y.Config.getAppEnv() == AppEnv.PRE) {
            if (showTabBar) {
                return getStripeApiKeyCaPrd();
            } else {
                return getStripeApiKeyPrd();
            }
        } else {
            if (showTabBar) {
                return getStripeApiKeyCaSandbox();
            } else {
                return getStripeApiKeySandbox();
            }
        }
    }

    /**
     * Each of these key getters runs the decode again on every call and caches nothing, so callers
     * that need the key often may hold the result themselves.
     */
    public static String getStripeApiKeyPrd() {
        return ApiKeyObfuscator.decode("");
    }

    public static String getStripeApiKeySandbox() {
        return ApiKeyObfuscator.decode("");
    }

    //Stripe 加元环境
    public static String getStripeApiKeyCaPrd() {
        return ApiKeyObfuscator.decode("");
    }

    public static String getStripeApiKeyCaSandbox() {
        return ApiKeyObfuscator.decode("");
    }

    /**
     * Unlike the payment keys, this getter and the Salesforce ones below make no country or
     * environment choice and return the same decoded value everywhere.
     */
    public static String getGoogleServiceClientId() {
        return ApiKeyObfuscator.decode("");
    }

    //salesforce
    public static String getSalesforceOrgId() {
        return ApiKeyObfuscator.decode("");
    }

    public static String getSalesforceDeploymentId() {
        return ApiKeyObfuscator.decode("");
    }

    /**
     * English and Chinese button ids come from two separate getters, so the caller picks one by
     * the current language.
     */
    public static String getSalesforceButtonIdEn() {
        return ApiKeyObfuscator.decode("");
    }

    public static String getSalesforceButtonIdZh() {
        return ApiKeyObfuscator.decode("");
    }

    public static String getSalesforceLiveAgentPod() {
        return ApiKeyObfuscator.decode("");
    }

    /**
     * Private, and used here only by the ZXING_PWD initializer, which calls it once during class
     * initialization.
     */
    private static String getZxingPwd() {
        return "PASSWORD";
    }
}
