/*
 * Copies the "aid" and "id" string extras from a HotTopicActivity's launch Intent into its fields
 * of the same names, after looking up a SerializationService through ARouter; runs when the
 * activity calls ARouter's inject.
 */
package com.cyteno.yamiapp.post.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotTopicActivity substitute = (HotTopicActivity)target;
    substitute.aid = substitute.getIntent().getStringExtra("aid");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
