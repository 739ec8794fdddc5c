/*
 * Copies route parameters from the brand activity's launch Intent into its annotated fields, and
 * each field keeps its current value when its extra is missing. The long and int fields are read
 * through the Intent's typed getters. The String fields are read from the extras Bundle, with a
 * check for a Bundle that is null. The engine only gets these values if inject has run before
 * provideFlutterEngine reads the fields.
 */
package com.cyteno.flutter.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterBrandHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    FlutterBrandHomeActivity substitute = (FlutterBrandHomeActivity)target;
    // getLongExtra falls back to the field's current value when "brand_id" is missing or stored as
    // another type; a "brand_id" sent as the String "42" is not parsed, so brandId stays as it
    // was.
    substitute.brandId = substitute.getIntent().getLongExtra("brand_id", substitute.brandId);
    // getExtras() is null when the Intent carries no extras, and getString returns the default
    // when the key is missing or maps to null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.brands = substitute.getIntent().getExtras() == null ? substitute.brands : substitute.getIntent().getExtras().getString("brands", substitute.brands);
    // For the int extras a missing key leaves the field as it was, which is 0 for a fresh
    // instance.
    substitute.is_promotion = substitute.getIntent().getIntExtra("is_promotion", substitute.is_promotion);
    substitute.is_instock = substitute.getIntent().getIntExtra("is_instock", substitute.is_instock);
    substitute.sort_by = substitute.getIntent().getExtras() == null ? substitute.sort_by : substitute.getIntent().getExtras().getString("sort_by", substitute.sort_by);
    substitute.sort_in = substitute.getIntent().getExtras() == null ? substitute.sort_in : substitute.getIntent().getExtras().getString("sort_in", substitute.sort_in);
    substitute.tags = substitute.getIntent().getExtras() == null ? substitute.tags : substitute.getIntent().getExtras().getString("tags", substitute.tags);
    substitute.is_yami = substitute.getIntent().getIntExtra("is_yami", substitute.is_yami);
    substitute.is_declare = substitute.getIntent().getIntExtra("is_declare", substitute.is_declare);
    substitute.cat_id = substitute.getIntent().getExtras() == null ? substitute.cat_id : substitute.getIntent().getExtras().getString("cat_id", substitute.cat_id);
    substitute.track = substitute.getIntent().getExtras() == null ? substitute.track : substitute.getIntent().getExtras().getString("track", substitute.track);
  }
}
