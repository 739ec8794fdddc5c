/*
 * Registers three routes of the "activity" group in the atlas ARouter supplies when it first
 * resolves a path in this group. Each key maps to a RouteMeta that names the target activity, its
 * lowercase path and group, the typed parameters it accepts, priority -1 and an int extra flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.search.FlutterSearchSpecialActivity;
import com.cyteno.yamiapp.checkout.WebHtmlActivity;
import com.cyteno.yamiapp.common.activity.WebContentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // When this route is opened from a URI, ARouter uses the map to turn matching query parameters
    // into typed extras. Names are matched as spelled, so tag_Name needs its capital N.
    atlas.put("/activity/FlutterSearchSpecialActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterSearchSpecialActivity.class, "/activity/fluttersearchspecialactivity", "activity", new HashMap<String, Integer>() {{put("parentRefId", 3); put("keywords", 8); put("is_fby", 3); put("sort_by", 8); put("couponId", 8); put("categoryName", 8); put("country_ids", 8); put("is_declare", 3); put("dataKey", 8); put("seller_sns", 8); put("price", 8); put("tag_Name", 8); put("prop", 8); put("cat_id", 8); put("tag_id", 8); put("id", 8); put("specialListType", 8); put("ps_ids", 8); put("prices", 8); put("track", 8); put("search_keyword", 8); put("is_presale", 3); put("brands", 8); put("is_instock", 3); put("params", 10); put("book_only", 8); put("tags", 8); put("page_from", 8); put("set_sorts", 8); put("sort_in", 8); put("is_promotion", 3); put("clearanceType", 8); put("categoryId", 3); put("fromCategory", 3); }}, -1, -2147483648));
    // Unlike its neighbours, this route carries extra flag 2 rather than Integer.MIN_VALUE.
    // show_share_action and show_cart_menu share code 0, unlike the other six parameters.
    atlas.put("/activity/WebContentActivity", RouteMeta.build(RouteType.ACTIVITY, WebContentActivity.class, "/activity/webcontentactivity", "activity", new HashMap<String, Integer>() {{put("image", 8); put("caller", 8); put("content_url", 8); put("title", 8); put("track", 8); put("show_share_action", 0); put("show_cart_menu", 0); put("skipUrl", 8); }}, -1, 2));
    // A null parameter map means no query parameter is converted for this route.
    atlas.put("/activity/WebHtmlActivity", RouteMeta.build(RouteType.ACTIVITY, WebHtmlActivity.class, "/activity/webhtmlactivity", "activity", null, -1, -2147483648));
  }
}
