/*
 * Maps each route group name to the class whose loadInto fills in that group's routes. Only group
 * classes are listed here, not individual routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must match the first path segment of its routes. For example, "/user/keepShopping"
    // has group "user", which resolves to ARouter$$Group$$user, and that class registers the
    // route.
    routes.put("aa", ARouter$$Group$$aa.class);
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("bind", ARouter$$Group$$bind.class);
    routes.put("center", ARouter$$Group$$center.class);
    routes.put("cn", ARouter$$Group$$cn.class);
    routes.put("comment", ARouter$$Group$$comment.class);
    routes.put("flutter", ARouter$$Group$$flutter.class);
    routes.put("freeorder", ARouter$$Group$$freeorder.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
