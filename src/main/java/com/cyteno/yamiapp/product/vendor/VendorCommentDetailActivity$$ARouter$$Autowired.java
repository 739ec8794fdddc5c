/*
 * Copies the routed detail screen's fields from its launching Intent: the comment id from the
 * "comments_id" extra and the list position from "position". Each field keeps its current value
 * when its extra is absent.
 */
package com.cyteno.yamiapp.product.vendor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VendorCommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VendorCommentDetailActivity substitute = (VendorCommentDetailActivity)target;
    substitute.comment_id = substitute.getIntent().getLongExtra("comments_id", substitute.comment_id);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
