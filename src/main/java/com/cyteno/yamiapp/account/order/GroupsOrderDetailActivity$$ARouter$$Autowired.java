/*
 * Injects intent extras into a GroupsOrderDetailActivity: "id" as a string and "year" as an int.
 * Each field keeps its current value when the extra is absent.
 */
package com.cyteno.yamiapp.account.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupsOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupsOrderDetailActivity substitute = (GroupsOrderDetailActivity)target;
    // When the intent has no extras bundle, id is left as it was instead of being read.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
  }
}
