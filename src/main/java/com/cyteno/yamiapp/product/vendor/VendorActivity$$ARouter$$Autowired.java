/*
 * Copies the launching intent's extras into the fields of a VendorActivity when ARouter's inject
 * is called on it. String fields take the extra under their key, or null when it is absent. Int
 * fields keep their current value when the key is absent. The "sort_by" key fills sortBy.
 */
package com.cyteno.yamiapp.product.vendor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VendorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VendorActivity, or the cast throws ClassCastException.
    VendorActivity substitute = (VendorActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.brands = substitute.getIntent().getStringExtra("brands");
    // The field's current value is the default, so a missing key leaves it unchanged: 0 unless it
    // was set before inject.
    substitute.is_promotion = substitute.getIntent().getIntExtra("is_promotion", substitute.is_promotion);
    substitute.is_instock = substitute.getIntent().getIntExtra("is_instock", substitute.is_instock);
    substitute.sortBy = substitute.getIntent().getStringExtra("sort_by");
    substitute.sort_in = substitute.getIntent().getStringExtra("sort_in");
    substitute.tags = substitute.getIntent().getStringExtra("tags");
    substitute.is_yami = substitute.getIntent().getIntExtra("is_yami", substitute.is_yami);
    substitute.is_declare = substitute.getIntent().getIntExtra("is_declare", substitute.is_declare);
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.is_shipped_by_seller = substitute.getIntent().getIntExtra("is_shipped_by_seller", substitute.is_shipped_by_seller);
    substitute.track = substitute.getIntent().getStringExtra("track");
    substitute.page_from = substitute.getIntent().getStringExtra("page_from");
  }
}
