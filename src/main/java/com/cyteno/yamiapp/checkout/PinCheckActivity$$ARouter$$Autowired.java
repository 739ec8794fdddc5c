/*
 * Copies launch-intent extras into a PinCheckActivity: inject reads "isPinGo" and "pinId", and
 * each field keeps its current value when its extra is absent.
 */
package com.cyteno.yamiapp.checkout;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PinCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException.
    PinCheckActivity substitute = (PinCheckActivity)target;
    substitute.isPinGo = substitute.getIntent().getBooleanExtra("isPinGo", substitute.isPinGo);
    substitute.pinId = substitute.getIntent().getIntExtra("pinId", substitute.pinId);
  }
}
