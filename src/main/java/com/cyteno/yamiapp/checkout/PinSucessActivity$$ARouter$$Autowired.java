/*
 * Copies the route extras into a PinSucessActivity: order_id goes into orderId, keeping the
 * field's current value when the extra is absent, and order_status is copied as read, so it is
 * null when absent.
 */
package com.cyteno.yamiapp.checkout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinSucessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PinSucessActivity substitute = (PinSucessActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("order_id", substitute.orderId);

    substitute.order_status = substitute.getIntent().getStringExtra("order_status");
  }
}
