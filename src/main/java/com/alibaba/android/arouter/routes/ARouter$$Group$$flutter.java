/*
 * Adds the single route of the "flutter" group to the atlas when ARouter loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.FlutterWebcontentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$flutter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // url is the only parameter converted from a URI query. The class is spelled
    // FlutterWebcontentActivity with a lowercase c, while the key uses WebContent.
    atlas.put("/flutter/FlutterWebContentActivity", RouteMeta.build(RouteType.ACTIVITY, FlutterWebcontentActivity.class, "/flutter/flutterwebcontentactivity", "flutter", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
