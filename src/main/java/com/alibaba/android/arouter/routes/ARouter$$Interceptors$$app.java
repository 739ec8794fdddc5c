/*
 * Supplies the router with the app's interceptor classes, keyed by integer.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.cyteno.yamiapp.common.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Entries are keyed by integer, so another put under key 1 would replace LoginInterceptor.
    interceptors.put(1, LoginInterceptor.class);
  }
}
