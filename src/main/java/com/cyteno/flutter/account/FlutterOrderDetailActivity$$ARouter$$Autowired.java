/*
 * Copies the order detail activity's routed fields from its launching intent: order_id as a long,
 * year as an int, and is_coupon and is_egift as booleans. Each read uses the field's current value
 * as its default, so an absent extra leaves that field unchanged.
 */
package com.cyteno.flutter.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterOrderDetailActivity substitute = (FlutterOrderDetailActivity)target;
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    substitute.is_coupon = substitute.getIntent().getBooleanExtra("is_coupon", substitute.is_coupon);
    substitute.is_egift = substitute.getIntent().getBooleanExtra("is_egift", substitute.is_egift);
  }
}
