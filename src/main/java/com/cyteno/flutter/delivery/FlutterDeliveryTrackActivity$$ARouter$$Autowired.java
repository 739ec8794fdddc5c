/*
 * Fills a FlutterDeliveryTrackActivity's order_id, track_no and item_numbers from its intent
 * extras, keeping each field's prior value when its extra is missing.
 */
package com.cyteno.flutter.delivery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterDeliveryTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterDeliveryTrackActivity substitute = (FlutterDeliveryTrackActivity)target;
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
    // The null check covers an intent with no extras bundle, where getString cannot be called; in
    // that case the field is left unchanged.
    substitute.track_no = substitute.getIntent().getExtras() == null ? substitute.track_no : substitute.getIntent().getExtras().getString("track_no", substitute.track_no);
    substitute.item_numbers = substitute.getIntent().getExtras() == null ? substitute.item_numbers : substitute.getIntent().getExtras().getString("item_numbers", substitute.item_numbers);
  }
}
