/*
 * Fills LivePlayerActivity.live_id from the launching Intent's extras under the key "live_id",
 * keeping the field's current value when there are no extras or no such key.
 */
package com.cyteno.yamiapp.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePlayerActivity substitute = (LivePlayerActivity)target;
    substitute.live_id = substitute.getIntent().getExtras() == null ? substitute.live_id : substitute.getIntent().getExtras().getString("live_id", substitute.live_id);
  }
}
