/*
 * Reads the profile activity's two routed booleans, isInputInviteCode and isUpdateName, from
 * same-named intent extras. An absent extra leaves the field at its current value, false unless
 * set earlier.
 */
package com.cyteno.flutter.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterProfileActivity substitute = (FlutterProfileActivity)target;
    substitute.isInputInviteCode = substitute.getIntent().getBooleanExtra("isInputInviteCode", substitute.isInputInviteCode);
    substitute.isUpdateName = substitute.getIntent().getBooleanExtra("isUpdateName", substitute.isUpdateName);
  }
}
