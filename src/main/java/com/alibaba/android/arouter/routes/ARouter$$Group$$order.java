/*
 * Adds two routes of the "order" group to the atlas on the group's first use, both with the
 * Integer.MIN_VALUE extra flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.main.FlutterCartActivity;
import com.cyteno.yamiapp.account.order.GroupsOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // year shares its code with year on the cn order-detail route. id takes code 8, as most routes
    // declaring id do.
    atlas.put("/order/GroupsOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupsOrderDetailActivity.class, "/order/groupsorderdetailactivity", "order", new HashMap<String, Integer>() {{put("year", 3); put("id", 8); }}, -1, -2147483648));
    // A null parameter map means no query values are converted when the cart is opened by URI.
    atlas.put("/order/cart", RouteMeta.build(RouteType.ACTIVITY, FlutterCartActivity.class, "/order/cart", "order", null, -1, -2147483648));
  }
}
