/*
 * Adds two routes of the "home" group to the atlas on the group's first lookup, both with the
 * default Integer.MIN_VALUE extra flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.album.FlutterAlbumDetailActivity;
import com.cyteno.flutter.search.FlutterHomeDepartmentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // id uses code 4 here, while every other route that declares id uses code 8, so the same query
    // key converts differently depending on the route.
    atlas.put("/home/FlutterAlbumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterAlbumDetailActivity.class, "/home/flutteralbumdetailactivity", "home", new HashMap<String, Integer>() {{put("id", 4); }}, -1, -2147483648));
    // "path" names a query parameter, separate from the route path itself.
    atlas.put("/home/department", RouteMeta.build(RouteType.ACTIVITY, FlutterHomeDepartmentActivity.class, "/home/department", "home", new HashMap<String, Integer>() {{put("path", 8); }}, -1, -2147483648));
  }
}
