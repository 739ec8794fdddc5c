/*
 * Copies the launching intent's extras into ProductWriteCommentActivity's routed fields when
 * ARouter injects it. A missing goods_id extra keeps the field's current value, while a missing
 * item_number or source extra leaves that field null.
 */
package com.cyteno.yamiapp.comment.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductWriteCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductWriteCommentActivity substitute = (ProductWriteCommentActivity)target;
    substitute.mGoodsId = substitute.getIntent().getLongExtra("goods_id", substitute.mGoodsId);
    substitute.item_number = substitute.getIntent().getStringExtra("item_number");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
