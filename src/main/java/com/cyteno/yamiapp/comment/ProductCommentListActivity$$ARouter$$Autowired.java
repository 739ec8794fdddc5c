/*
 * Fills ProductCommentListActivity's routed fields from the launching intent's extras under the
 * keys goods_image, goods_title, item_number and goods_id, when ARouter injects that activity.
 */
package com.cyteno.yamiapp.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductCommentListActivity substitute = (ProductCommentListActivity)target;
    substitute.goods_image = substitute.getIntent().getStringExtra("goods_image");
    substitute.goods_title = substitute.getIntent().getStringExtra("goods_title");
    substitute.item_number = substitute.getIntent().getStringExtra("item_number");
    // A missing goods_id extra falls back to the field's current value, so a fresh activity keeps
    // 0; missing string extras yield null.
    substitute.goods_id = substitute.getIntent().getLongExtra("goods_id", substitute.goods_id);
  }
}
