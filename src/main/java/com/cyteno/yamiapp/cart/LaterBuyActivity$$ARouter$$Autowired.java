/*
 * Copies the is_edit boolean from the launching intent into LaterBuyActivity.isEdit when ARouter
 * injection runs.
 */
package com.cyteno.yamiapp.cart;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LaterBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LaterBuyActivity substitute = (LaterBuyActivity)target;
    // Without the extra, the field keeps its current value.
    substitute.isEdit = substitute.getIntent().getBooleanExtra("is_edit", substitute.isEdit);
  }
}
