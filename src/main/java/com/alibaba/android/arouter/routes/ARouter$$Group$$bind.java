/*
 * Adds the one route of the "bind" group to the atlas when ARouter first needs this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$bind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No typed parameters are declared, and the extra flag is 1, the same value most center routes
    // use.
    atlas.put("/bind/phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/bind/phone", "bind", null, -1, 1));
  }
}
