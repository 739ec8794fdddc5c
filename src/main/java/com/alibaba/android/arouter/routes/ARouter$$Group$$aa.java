/*
 * Adds the one route of the "aa" group to the atlas map that ARouter passes in when a path in this
 * group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.comments.FlutterWriteCommentsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$aa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // When the route is opened from a URI, this map sets how each matching query parameter is
    // converted; goods_id has a different type code from the other two.
    atlas.put("/aa/aaa", RouteMeta.build(RouteType.ACTIVITY, FlutterWriteCommentsActivity.class, "/aa/aaa", "aa", new HashMap<String, Integer>() {{put("item_number", 8); put("goods_id", 4); put("source", 8); }}, -1, 1));
  }
}
