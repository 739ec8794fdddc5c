/*
 * Copies the "skipUrl" string extra from the launching intent into a LocalServiceWebviewActivity's
 * skipUrl field when ARouter injection runs.
 */
package com.cyteno.yamiapp.common.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalServiceWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LocalServiceWebviewActivity, or the cast throws ClassCastException.
    LocalServiceWebviewActivity substitute = (LocalServiceWebviewActivity)target;
    // If the intent lacks "skipUrl", getStringExtra returns null and skipUrl is set to null.
    substitute.skipUrl = substitute.getIntent().getStringExtra("skipUrl");
  }
}
