/*
 * Adds the single route of the "account" group to the atlas when ARouter first loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.account.FlutterJoinUsActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps a capital Y but the stored path is lowercase, and lookup goes by the key, so
    // callers must use "/account/joinYami" exactly. -2147483648 is Integer.MIN_VALUE, ARouter's
    // value for no extra flags.
    atlas.put("/account/joinYami", RouteMeta.build(RouteType.ACTIVITY, FlutterJoinUsActivity.class, "/account/joinyami", "account", null, -1, -2147483648));
  }
}
