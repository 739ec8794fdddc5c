/*
 * Copies the "fromDetail" and "caller" extras from the launching intent into the activity's fields
 * during ARouter injection; each field keeps its current value when its extra is absent.
 */
package com.cyteno.yamiapp.followbuy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowBuyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowBuyListActivity substitute = (MyFollowBuyListActivity)target;
    substitute.fromDetail = substitute.getIntent().getBooleanExtra("fromDetail",substitute.fromDetail);
    // The extras bundle is checked for null first, so an intent without extras leaves caller
    // unchanged.
    substitute.caller = substitute.getIntent().getExtras() == null ? substitute.caller : substitute.getIntent().getExtras().getString("caller", substitute.caller);
  }
}
