/*
 * Copies intent extras into a BrandActivity's fields when ARouter injects it. inject casts the
 * target to BrandActivity and reads each extra by its key. A string field becomes null when its
 * extra is absent, while an int field keeps its current value.
 */
package com.cyteno.yamiapp.product.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandActivity substitute = (BrandActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.brands = substitute.getIntent().getStringExtra("brands");
    // The field's own value is the default, so an absent extra leaves is_promotion as the activity
    // initialised it.
    substitute.is_promotion = substitute.getIntent().getIntExtra("is_promotion", substitute.is_promotion);
    substitute.is_instock = substitute.getIntent().getIntExtra("is_instock", substitute.is_instock);
    // The key "sort_by" differs from the field name sortBy, so a caller must use the key.
    substitute.sortBy = substitute.getIntent().getStringExtra("sort_by");
    substitute.sort_in = substitute.getIntent().getStringExtra("sort_in");
    substitute.tags = substitute.getIntent().getStringExtra("tags");
    substitute.is_yami = substitute.getIntent().getIntExtra("is_yami", substitute.is_yami);
    substitute.is_declare = substitute.getIntent().getIntExtra("is_declare", substitute.is_declare);
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
  }
}
