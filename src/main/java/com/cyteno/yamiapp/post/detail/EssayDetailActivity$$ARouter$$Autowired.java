/*
 * Copies intent extras into fields of an EssayDetailActivity when ARouter injection runs on it.
 * The two string fields take the extras directly, so they become null when an extra is absent. The
 * long and boolean fields pass their current value as the default, so they keep it when the extra
 * is missing.
 */
package com.cyteno.yamiapp.post.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EssayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not an EssayDetailActivity.
    EssayDetailActivity substitute = (EssayDetailActivity)target;
    substitute.aid = substitute.getIntent().getStringExtra("aid");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.post_id = substitute.getIntent().getLongExtra("post_id",substitute.post_id);
    substitute.isComment = substitute.getIntent().getBooleanExtra("isComment",substitute.isComment);
    substitute.is_from_write_comment = substitute.getIntent().getBooleanExtra("is_from_write_comment",substitute.is_from_write_comment);
    substitute.is_from_my = substitute.getIntent().getBooleanExtra("is_from_my",substitute.is_from_my);
  }
}
