/*
 * Sets albumsId on the album screen from the launching Intent's "albumsId" long extra when ARouter
 * injects it, and keeps the field's current value if the extra is absent.
 */
package com.cyteno.yamiapp.home.albumselection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumSelectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumSelectionActivity substitute = (AlbumSelectionActivity)target;
    substitute.albumsId = substitute.getIntent().getLongExtra("albumsId", substitute.albumsId);
  }
}
