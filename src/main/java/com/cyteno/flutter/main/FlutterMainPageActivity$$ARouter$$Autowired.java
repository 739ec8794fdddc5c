/*
 * Copies the activity's route parameters from its launching intent into its fields: track and
 * invite_code come from the extras bundle as strings, and tab comes from an int extra, each
 * keeping its current value when the key is absent.
 */
package com.cyteno.flutter.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterMainPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterMainPageActivity substitute = (FlutterMainPageActivity)target;
    // With no extras bundle at all, the field keeps its earlier value instead of becoming null.
    substitute.track = substitute.getIntent().getExtras() == null ? substitute.track : substitute.getIntent().getExtras().getString("track", substitute.track);
    substitute.invite_code = substitute.getIntent().getExtras() == null ? substitute.invite_code : substitute.getIntent().getExtras().getString("invite_code", substitute.invite_code);
    substitute.tab = substitute.getIntent().getIntExtra("tab", substitute.tab);
  }
}
