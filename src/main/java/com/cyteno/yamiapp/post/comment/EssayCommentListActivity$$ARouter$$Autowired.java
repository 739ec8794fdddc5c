/*
 * Copies intent extras into EssayCommentListActivity's fields when ARouter injects it: essayId
 * keeps its current value if the extra is missing, and commentCount becomes the string extra, or
 * null when there is none.
 */
package com.cyteno.yamiapp.post.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EssayCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EssayCommentListActivity substitute = (EssayCommentListActivity)target;
    substitute.essayId = substitute.getIntent().getLongExtra("essayId", substitute.essayId);
    substitute.commentCount = substitute.getIntent().getStringExtra("commentCount");
  }
}
