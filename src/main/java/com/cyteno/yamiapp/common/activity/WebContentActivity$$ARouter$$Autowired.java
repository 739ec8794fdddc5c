/*
 * Copies values from the starting Intent's extras into a WebContentActivity's fields when ARouter
 * injects it. A string field keeps its current value when the Intent has no extras bundle or the
 * key is absent. The two boolean flags are read with getBooleanExtra, which also falls back to the
 * field's current value.
 */
package com.cyteno.yamiapp.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebContentActivity substitute = (WebContentActivity)target;
    // getExtras() returns null when the Intent carries no extras, so that is checked before each
    // getString call.
    substitute.skipUrl = substitute.getIntent().getExtras() == null ? substitute.skipUrl : substitute.getIntent().getExtras().getString("skipUrl", substitute.skipUrl);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.content_url = substitute.getIntent().getExtras() == null ? substitute.content_url : substitute.getIntent().getExtras().getString("content_url", substitute.content_url);
    substitute.image = substitute.getIntent().getExtras() == null ? substitute.image : substitute.getIntent().getExtras().getString("image", substitute.image);
    substitute.caller = substitute.getIntent().getExtras() == null ? substitute.caller : substitute.getIntent().getExtras().getString("caller", substitute.caller);
    substitute.show_cart_menu = substitute.getIntent().getBooleanExtra("show_cart_menu", substitute.show_cart_menu);
    substitute.show_share_action = substitute.getIntent().getBooleanExtra("show_share_action", substitute.show_share_action);
    substitute.track = substitute.getIntent().getExtras() == null ? substitute.track : substitute.getIntent().getExtras().getString("track", substitute.track);
  }
}
