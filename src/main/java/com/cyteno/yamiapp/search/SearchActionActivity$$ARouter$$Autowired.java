/*
 * Copies five string extras from the launching intent into the matching public fields of
 * SearchActionActivity. ARouter runs inject when the activity calls
 * ARouter.getInstance().inject(this), and a missing extra leaves its field null.
 */
package com.cyteno.yamiapp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a SearchActionActivity.
    SearchActionActivity substitute = (SearchActionActivity)target;
    substitute.searchHint = substitute.getIntent().getStringExtra("search_hint");
    substitute.couponId = substitute.getIntent().getStringExtra("couponId");
    substitute.rankAimUrl = substitute.getIntent().getStringExtra("search_rank_aim_url");
    substitute.rankContent = substitute.getIntent().getStringExtra("search_rank_content");
    substitute.search_scene = substitute.getIntent().getStringExtra("search_scene");
  }
}
