/*
 * When ARouter injects a HeadLinesDetailsActivity, this reads the "id" string extra of its
 * launching Intent into the activity's id field. The target must be that activity type, or the
 * cast fails.
 */
package com.cyteno.yamiapp.home.headlines;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeadLinesDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadLinesDetailsActivity substitute = (HeadLinesDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
