/*
 * Copies the "comments_id" and "position" intent extras into the matching CommentDetailActivity
 * fields. An extra that is absent leaves its field at its current value, since that value is
 * passed as the default.
 */
package com.cyteno.yamiapp.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched here but not used by either extra, because both are
    // primitives read directly from the intent.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentDetailActivity substitute = (CommentDetailActivity)target;
    substitute.comment_id = substitute.getIntent().getLongExtra("comments_id", substitute.comment_id);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
