package com.cyteno.yamiapp.followbuy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/***
 * <p>
 * WARNING！！！
 * <p>
 * THIS CLASS IS GENERATE BY ARouter. DO NOT EDIT THIS CLASS!!!
 */
public class MyFollowBuyGoodLaunchActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowBuyGoodLaunchActivity substitute = (MyFollowBuyGoodLaunchActivity)target;
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
    substitute.caller = substitute.getIntent().getExtras() == null ? substitute.caller : substitute.getIntent().getExtras().getString("caller", substitute.caller);
  }
}
