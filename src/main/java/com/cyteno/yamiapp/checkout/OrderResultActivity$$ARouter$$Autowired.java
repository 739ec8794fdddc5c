/*
 * Copies launch extras into OrderResultActivity's @Autowired fields when ARouter injects it:
 * purchase_id as a long, orderType and recevieType as ints. Each field keeps its current value
 * when its extra is absent.
 */
package com.cyteno.yamiapp.checkout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderResultActivity substitute = (OrderResultActivity) target;
    substitute.purchase_id = substitute.getIntent().getLongExtra("purchase_id", substitute.purchase_id);
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
    substitute.recevieType = substitute.getIntent().getIntExtra("recevieType", substitute.recevieType);
  }
}
