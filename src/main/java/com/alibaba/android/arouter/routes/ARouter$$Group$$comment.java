/*
 * Adds the two routes of the "comment" group to the atlas on the group's first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.comments.FlutterCommentsDetailActivity;
import com.cyteno.flutter.comments.FlutterCommentsListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's casing differs from the lowercase stored path, so callers must use the key
    // exactly.
    atlas.put("/comment/P1_ProductCommentsActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterCommentsListActivity.class, "/comment/p1_productcommentsactivity", "comment", new HashMap<String, Integer>() {{put("item_number", 8); put("goods_id", 4); }}, -1, -2147483648));
    // product_id and comments_id share one type code, and position uses another.
    atlas.put("/comment/ProductCommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterCommentsDetailActivity.class, "/comment/productcommentdetailactivity", "comment", new HashMap<String, Integer>() {{put("product_id", 4); put("comments_id", 4); put("position", 3); }}, -1, -2147483648));
  }
}
