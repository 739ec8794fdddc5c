package com.cyteno.yamiapp.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/*** AUTO CREATE, DO NOT EDIT.*/
public class AB_1_LeaveMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AB_1_LeaveMessageActivity substitute = (AB_1_LeaveMessageActivity)target;
    substitute.search_keyword = substitute.getIntent().getStringExtra("search_keyword");
    substitute.screenShotImage = substitute.getIntent().getStringExtra("screenShotImage");
    substitute.feedbackTag = substitute.getIntent().getIntExtra("feedbackTag", substitute.feedbackTag);
    substitute.caller = substitute.getIntent().getStringExtra("caller");
  }
}
