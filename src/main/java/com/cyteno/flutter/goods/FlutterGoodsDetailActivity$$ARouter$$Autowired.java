/*
 * Copies launch extras from the activity's intent into the matching public fields of
 * FlutterGoodsDetailActivity when ARouter injection runs. Each read passes the field's current
 * value as the default, so a missing key leaves the field as it was. For example, is_gift_card
 * stays false and goods_id stays 0. Primitive fields use the intent's typed getters. String fields
 * go through getExtras(), falling back to the field when the intent carries no extras bundle at
 * all.
 */
package com.cyteno.flutter.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterGoodsDetailActivity$$ARouter$$Autowired implements ISyringe{
  /**
   * Fetched from ARouter again on every inject call.
   */
  private SerializationService serializationService;

  /**
   * The target must be a FlutterGoodsDetailActivity; any other object makes the cast throw
   * ClassCastException.
   */
  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterGoodsDetailActivity substitute = (FlutterGoodsDetailActivity)target;
    // getLongExtra returns the default when the extra is absent or stored under another type, such
    // as a String, so goods_id can silently stay 0.
    substitute.goods_id = substitute.getIntent().getLongExtra("goods_id", substitute.goods_id);

    substitute.is_pin = substitute.getIntent().getBooleanExtra("is_pin", substitute.is_pin);

    substitute.pin_id = substitute.getIntent().getIntExtra("pin_id", substitute.pin_id);

    // The null check is needed because getExtras() returns null for an intent with no extras, and
    // calling getString on it would throw.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);

    substitute.item_number = substitute.getIntent().getExtras() == null ? substitute.item_number : substitute.getIntent().getExtras().getString("item_number", substitute.item_number);

    // is_gift_card is a boxed Boolean that is unboxed as the default here, so it must never be
    // null when injection runs; the activity initialises it to false.
    substitute.is_gift_card = substitute.getIntent().getBooleanExtra("is_gift_card", substitute.is_gift_card);

    substitute.track = substitute.getIntent().getExtras() == null ? substitute.track : substitute.getIntent().getExtras().getString("track", substitute.track);

    substitute.page_from = substitute.getIntent().getExtras() == null ? substitute.page_from : substitute.getIntent().getExtras().getString("page_from", substitute.page_from);

    substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scene", substitute.scene);

    substitute.index = substitute.getIntent().getExtras() == null ? substitute.index : substitute.getIntent().getExtras().getString("index", substitute.index);

    substitute.bu_type = substitute.getIntent().getExtras() == null ? substitute.bu_type : substitute.getIntent().getExtras().getString("bu_type", substitute.bu_type);

    substitute.module_name = substitute.getIntent().getExtras() == null ? substitute.module_name : substitute.getIntent().getExtras().getString("module_name", substitute.module_name);

    substitute.region_id = substitute.getIntent().getExtras() == null ? substitute.region_id : substitute.getIntent().getExtras().getString("region_id", substitute.region_id);

    substitute.utc = substitute.getIntent().getExtras() == null ? substitute.utc : substitute.getIntent().getExtras().getString("utc", substitute.utc);

  }
}
