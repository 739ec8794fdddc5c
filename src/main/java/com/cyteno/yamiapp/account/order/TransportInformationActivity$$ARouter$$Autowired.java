/*
 * Fills a TransportInformationActivity's order_type and order_id fields from its launch intent
 * when ARouter.inject is called on it.
 */
package com.cyteno.yamiapp.account.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransportInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransportInformationActivity substitute = (TransportInformationActivity)target;
    // Each field's current value is the fallback, so an absent extra leaves the field unchanged,
    // e.g. order_type stays 0.
    substitute.order_type = substitute.getIntent().getIntExtra("order_type", substitute.order_type);
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
  }
}
