/*
 * Copies the "id" and "years" string extras of the launching Intent into
 * CustomerOrderDetailActivity's fields when ARouter injects it. An absent extra leaves its field
 * null, and a target of any other class makes the cast throw ClassCastException.
 */
package com.cyteno.yamiapp.account.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerOrderDetailActivity substitute = (CustomerOrderDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.years = substitute.getIntent().getStringExtra("years");
  }
}
