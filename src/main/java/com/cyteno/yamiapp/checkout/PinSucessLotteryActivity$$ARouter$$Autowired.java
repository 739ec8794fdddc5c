/*
 * Fills a PinSucessLotteryActivity from its launching Intent. orderId comes from the long extra
 * "order_id" and keeps its current value when that extra is absent. order_status comes from the
 * string extra "order_status" and becomes null when absent.
 */
package com.cyteno.yamiapp.checkout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinSucessLotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PinSucessLotteryActivity substitute = (PinSucessLotteryActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("order_id", substitute.orderId);
    substitute.order_status = substitute.getIntent().getStringExtra("order_status");
  }
}
