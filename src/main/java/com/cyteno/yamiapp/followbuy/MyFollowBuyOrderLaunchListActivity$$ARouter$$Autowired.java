/*
 * Copies launch arguments from the activity's intent into its fields when ARouter injects it.
 * purchase_id comes from a long extra and caller from the extras bundle, and each keeps its
 * current value when its key is absent.
 */
package com.cyteno.yamiapp.followbuy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowBuyOrderLaunchListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowBuyOrderLaunchListActivity substitute = (MyFollowBuyOrderLaunchListActivity)target;
    substitute.purchase_id = substitute.getIntent().getLongExtra("purchase_id", substitute.purchase_id);

    // getExtras() returns null when the intent carries no extras, so the check keeps caller
    // unchanged instead of dereferencing null; getLongExtra above needs no such guard.
    substitute.caller = substitute.getIntent().getExtras() == null ? substitute.caller : substitute.getIntent().getExtras().getString("caller", substitute.caller);
  }
}
