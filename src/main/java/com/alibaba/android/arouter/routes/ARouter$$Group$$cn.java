/*
 * Registers the seven routes of the "cn" group. Several keys end in .php, so a web-style path such
 * as /cn/goods.php resolves straight to a native activity. As in the other groups, each RouteMeta
 * carries the lowercase path, the group name, the type codes used to convert URI query parameters,
 * priority -1 and an extra flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.account.FlutterOrderDetailActivity;
import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.search.FlutterBrandHomeActivity;
import com.cyteno.flutter.search.FlutterBrandsAggregationActivity;
import com.cyteno.flutter.search.FlutterSearchResultActivity;
import com.cyteno.flutter.search.FlutterSellerHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has capitals but the stored path is lowercase, so navigation must use
    // "/cn/MainPageActivity" as written here.
    atlas.put("/cn/MainPageActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterMainPageActivity.class, "/cn/mainpageactivity", "cn", new HashMap<String, Integer>() {{put("tab", 3); put("invite_code", 8); put("track", 8); }}, -1, -2147483648));
    atlas.put("/cn/brand.php", RouteMeta.build(RouteType.ACTIVITY, FlutterBrandHomeActivity.class, "/cn/brand.php", "cn", new HashMap<String, Integer>() {{put("brands", 8); put("sort_in", 8); put("is_instock", 3); put("is_yami", 3); put("cat_id", 8); put("is_promotion", 3); put("id", 8); put("sort_by", 8); put("track", 8); put("is_declare", 3); put("brand_id", 4); put("tags", 8); }}, -1, -2147483648));
    atlas.put("/cn/brands", RouteMeta.build(RouteType.ACTIVITY, FlutterBrandsAggregationActivity.class, "/cn/brands", "cn", new HashMap<String, Integer>() {{put("cat_id", 8); put("region_id", 8); put("search_text", 8); }}, -1, -2147483648));
    // goods_id and item_number carry the same codes as in the aa and comment routes, so a query
    // that works for one parses the same for the others.
    atlas.put("/cn/goods.php", RouteMeta.build(RouteType.ACTIVITY, FlutterGoodsDetailActivity.class, "/cn/goods.php", "cn", new HashMap<String, Integer>() {{put("utc", 8); put("item_number", 8); put("region_id", 8); put("goods_id", 4); put("index", 8); put("is_pin", 0); put("scene", 8); put("page_from", 8); put("id", 8); put("module_name", 8); put("pin_id", 3); put("track", 8); put("bu_type", 8); put("is_gift_card", 0); }}, -1, -2147483648));
    // Only this cn route has extra flag 1; the rest keep Integer.MIN_VALUE. order_id uses the same
    // code as in the center and freeorder routes.
    atlas.put("/cn/my-orders-detail.php", RouteMeta.build(RouteType.ACTIVITY, FlutterOrderDetailActivity.class, "/cn/my-orders-detail.php", "cn", new HashMap<String, Integer>() {{put("is_coupon", 0); put("is_egift", 0); put("year", 3); put("order_id", 4); }}, -1, 1));
    // This list mirrors the special search route in the activity group but differs in places.
    // categoryId uses code 8 here and 3 there. is_vendor_search, isSkipToCategory, caller and
    // module_name appear only here, while parentRefId, dataKey, specialListType and clearanceType
    // appear only there.
    atlas.put("/cn/search.php", RouteMeta.build(RouteType.ACTIVITY, FlutterSearchResultActivity.class, "/cn/search.php", "cn", new HashMap<String, Integer>() {{put("keywords", 8); put("is_fby", 3); put("sort_by", 8); put("couponId", 8); put("categoryName", 8); put("country_ids", 8); put("is_declare", 3); put("seller_sns", 8); put("is_vendor_search", 0); put("price", 8); put("tag_Name", 8); put("prop", 8); put("cat_id", 8); put("tag_id", 8); put("id", 8); put("ps_ids", 8); put("prices", 8); put("track", 8); put("isSkipToCategory", 0); put("search_keyword", 8); put("is_presale", 3); put("brands", 8); put("is_instock", 3); put("params", 10); put("book_only", 8); put("tags", 8); put("caller", 3); put("page_from", 8); put("set_sorts", 8); put("sort_in", 8); put("is_promotion", 3); put("module_name", 8); put("categoryId", 8); put("fromCategory", 3); }}, -1, -2147483648));
    // Declares the same twelve parameters as brand.php, except that seller_sn takes the place of
    // brand_id, and the two use different codes.
    atlas.put("/cn/vendor.php", RouteMeta.build(RouteType.ACTIVITY, FlutterSellerHomeActivity.class, "/cn/vendor.php", "cn", new HashMap<String, Integer>() {{put("brands", 8); put("sort_in", 8); put("is_instock", 3); put("is_yami", 3); put("cat_id", 8); put("is_promotion", 3); put("id", 8); put("sort_by", 8); put("track", 8); put("seller_sn", 8); put("is_declare", 3); put("tags", 8); }}, -1, -2147483648));
  }
}
