/*
 * Fills a FlutterDeliveryTrackPackageActivity's order_id and track_no from its intent extras,
 * leaving each field unchanged when its extra is absent.
 */
package com.cyteno.flutter.delivery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterDeliveryTrackPackageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterDeliveryTrackPackageActivity substitute = (FlutterDeliveryTrackPackageActivity)target;
    substitute.order_id = substitute.getIntent().getLongExtra("order_id", substitute.order_id);
    // Checking getExtras() for null covers an intent with no extras bundle; getLongExtra above
    // returns the given default in that case.
    substitute.track_no = substitute.getIntent().getExtras() == null ? substitute.track_no : substitute.getIntent().getExtras().getString("track_no", substitute.track_no);
  }
}
