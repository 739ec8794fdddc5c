/*
 * Registers one activity route, /user/keepShopping, in the "user" group when the router asks this
 * group to fill its route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.FlutterKeepShoppingActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path while the meta records it in lowercase; the id and
    // title parameters share type code 8.
    atlas.put("/user/keepShopping", RouteMeta.build(RouteType.ACTIVITY, FlutterKeepShoppingActivity.class, "/user/keepshopping", "user", new java.util.HashMap<String, Integer>(){{put("id", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
