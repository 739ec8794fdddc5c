/*
 * Copies the "link_url", "current" and "cid" string extras from the target activity's intent into
 * its fields of the same names. ARouter.inject in NewArrivalsActivity.onCreate reaches this class,
 * and the target must be a NewArrivalsActivity or the cast throws.
 */
package com.cyteno.yamiapp.home.newarrivals;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewArrivalsActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewArrivalsActivity substitute = (NewArrivalsActivity)target;
    substitute.link_url = substitute.getIntent().getStringExtra("link_url");
    substitute.current = substitute.getIntent().getStringExtra("current");
    substitute.cid = substitute.getIntent().getStringExtra("cid");
  }
}
