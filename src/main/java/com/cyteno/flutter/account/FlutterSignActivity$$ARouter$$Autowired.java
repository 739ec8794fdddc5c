/*
 * Sets the sign-in activity's sourceType from the "source_type" extra. A missing extras bundle, a
 * missing key or a null value keeps the field's current value, and getString is never called on a
 * null bundle.
 */
package com.cyteno.flutter.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterSignActivity substitute = (FlutterSignActivity)target;
    substitute.sourceType = substitute.getIntent().getExtras() == null ? substitute.sourceType : substitute.getIntent().getExtras().getString("source_type", substitute.sourceType);
  }
}
