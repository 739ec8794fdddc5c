/*
 * Adds the single route of the "live" group to the atlas when ARouter first resolves a /live path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.yamiapp.live.LivePlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // live_id is the only parameter converted from a URI query for this route.
    atlas.put("/live/info", RouteMeta.build(RouteType.ACTIVITY, LivePlayerActivity.class, "/live/info", "live", new HashMap<String, Integer>() {{put("live_id", 8); }}, -1, -2147483648));
  }
}
