/*
 * Names the Flutter screens and dialogs the native side can start, one static String per
 * entrypoint, each value spelled exactly like its field. Values of this kind are what
 * FlutterEngineManage.flutterEngine hands to DartEntrypoint as the Dart function name. A value
 * must therefore match a function the Dart bundle exposes as an entrypoint, and renaming it on one
 * side only leaves that screen without a matching entrypoint.
 */
package com.cyteno.flutter.common;

public class FlutterEntrypoint {

    // 首页
    public static String mainHome = "mainHome";
    // 综合页
    public static String mainPage = "mainPage";
    // 品牌首页
    public static String mainBrandHome = "mainBrandHome";
    // 推荐页
    public static String mainRecommend = "mainRecommend";

    // 部门
    public static String mainHomeDepartment = "mainHomeDepartment";

    // flutter 分类页面
    public static String mainCategory = "mainCategory";

    // 购物车
    public static String mainCart = "mainCart";
    //购物车放满提示弹框
    public static String fullCart = "fullCart";
    // 个人中心
    public static String mainPersonalCenter = "mainPersonalCenter";
    //我的评论列表
    public static String mainUserComments = "mainUserComments";

    //我的收藏
    public static String mainFavorite = "mainFavorite";
    //选择国家与语言
    public static String mainCountryLanguage = "mainCountryLanguage";
    //联系我们
    public static String mainContactUs = "mainContactUs";
    // 帮助与反馈
    public static String mainFeedback = "mainFeedback";
    // 加入YAMI
    public static String mainJoinYami = "mainJoinYami";
    // Webview启动页
    public static String mainWebContent = "mainWebContent";
    // FlutterWebview启动页
    public static String webContentPage = "webContentPage";

    // 购物车结算
    public static String mainCheckout = "mainCheckout";
    // 下单结果页
    public static String mainOrderResult = "mainOrderResult";

    // 订单列表
    public static String mainOrderListPage = "mainOrderListPage";
    public static String mainOrderDetail = "mainOrderDetail";
    // 地址列表
    public static String mainAddressList = "mainAddressList";

    public static String mainDiscountResult = "mainDiscountResult";

    public static String mainCategoryResult = "mainCategoryResult";

    /**
     * Declared final with a literal, so unlike most fields here it is a compile-time constant and
     * can be used as a switch case label.
     */
    public static final String stripePaymentEditCard = "stripePaymentEditCard";
    public static String mainPaymentList = "mainPaymentList";
    public static String mainAccountSecurityPage = "mainAccountSecurityPage";
    // 账号安全 -- 更多
    public static String mainAccountSecurityMorePage = "mainAccountSecurityMorePage";

    // 商品评论列表页
    public static String mainGoodsCommentsList = "mainGoodsCommentsList";

    // 发表商品评论页
    public static String mainGoodsPublishComment = "mainGoodsPublishComment";

    // 商品详情页
    public static String mainGoodsDetail = "mainGoodsDetail";

    /**
     * Also final; the other fields are plain statics, so a reassignment anywhere changes the
     * entrypoint every later caller starts.
     */
    public static final String mainAlbumDetailPage = "mainAlbumDetailPage";

    // 评论详情页
    public static String mainCommentDetail = "mainCommentDetail";

    public static String mainRestock = "mainRestock";
    public static String mainShowDialog = "mainShowDialog";

    // Flutter 搜索页面
    public static String mainSearchResult = "mainSearchResult";
    // Flutter 去搜索页面
    public static String mainSearchAction = "mainSearchAction";

    // Inbox 页面
    public static String mainInbox = "mainInbox";

    // Flash Sale 页面
    public static String mainFlashSale = "mainFlashSale";

    // Hot Sale 页面
    public static String mainHotSale = "mainHotSale";
    // New Arrival 页面
    public static String mainNewArrival = "mainNewArrival";

    // 注册登录页
    public static String mainSignPage = "mainSignPage";
    // 注册登录后绑定已有账号
    public static String mainSignWithThirdBindPage = "mainSignWithThirdBindPage";

    // 订单包裹详情页
    public static String mainDeliveryTrackPackagePage = "mainDeliveryTrackPackagePage";

    public static String mainProfile = "mainProfile";

    //全品牌页面list
    public static String mainBrandsAgg = "mainBrandsAgg";
    public static String mainDeliveryTrackPage = "mainDeliveryTrackPage";
    public static String mainSellerHome = "mainSellerHome";

    // 继续购物 -- 刷新shopping button
    public static String keepShopping = "keepShopping";
}
