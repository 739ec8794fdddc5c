/*
 * Registers four routes of the "freeorder" group in the atlas. Each one declares a caller
 * parameter with the same type code, so any of them accepts the same caller value from a URI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.yamiapp.followbuy.MyFollowBuyDetailActivity;
import com.cyteno.yamiapp.followbuy.MyFollowBuyGoodLaunchActivity;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListActivity;
import com.cyteno.yamiapp.followbuy.MyFollowBuyOrderLaunchListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$freeorder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail and list routes carry extra flag 1, while the two launch routes keep
    // Integer.MIN_VALUE. shareDialog shares code 0 with fromDetail on the list route.
    atlas.put("/freeorder/detail", RouteMeta.build(RouteType.ACTIVITY, MyFollowBuyDetailActivity.class, "/freeorder/detail", "freeorder", new HashMap<String, Integer>() {{put("fo_id", 3); put("caller", 8); put("shareDialog", 0); }}, -1, 1));
    // order_id here uses the same code as in the center and cn order routes.
    atlas.put("/freeorder/goodLaunch", RouteMeta.build(RouteType.ACTIVITY, MyFollowBuyGoodLaunchActivity.class, "/freeorder/goodlaunch", "freeorder", new HashMap<String, Integer>() {{put("caller", 8); put("order_id", 4); }}, -1, -2147483648));
    // purchase_id shares order_id's code, so both convert to the same type.
    atlas.put("/freeorder/goodOrderLaunch", RouteMeta.build(RouteType.ACTIVITY, MyFollowBuyOrderLaunchListActivity.class, "/freeorder/goodorderlaunch", "freeorder", new HashMap<String, Integer>() {{put("caller", 8); put("purchase_id", 4); }}, -1, -2147483648));
    atlas.put("/freeorder/list", RouteMeta.build(RouteType.ACTIVITY, MyFollowBuyListActivity.class, "/freeorder/list", "freeorder", new HashMap<String, Integer>() {{put("caller", 8); put("fromDetail", 0); }}, -1, 1));
  }
}
