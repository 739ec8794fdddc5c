/*
 * When ARouter injects into an A8_InvitationActivity, this copies the launching Intent's "caller"
 * string extra into the activity's caller field.
 */
package com.cyteno.yamiapp.account.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class A8_InvitationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    A8_InvitationActivity substitute = (A8_InvitationActivity)target;
    // getStringExtra gives null when the extra is absent, which the activity later replaces with a
    // default value.
    substitute.caller = substitute.getIntent().getStringExtra("caller");
  }
}
