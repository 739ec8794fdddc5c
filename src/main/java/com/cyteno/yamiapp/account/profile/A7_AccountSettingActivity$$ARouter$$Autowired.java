/*
 * Injects route parameters into A7_AccountSettingActivity by copying the int extra "caller" from
 * the activity's launching intent into its caller field.
 */
package com.cyteno.yamiapp.account.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class A7_AccountSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    A7_AccountSettingActivity substitute = (A7_AccountSettingActivity)target;
    // The field's current value is the default, so caller stays unchanged (normally 0) when the
    // intent has no "caller" extra.
    substitute.caller = substitute.getIntent().getIntExtra("caller", substitute.caller);
  }
}
