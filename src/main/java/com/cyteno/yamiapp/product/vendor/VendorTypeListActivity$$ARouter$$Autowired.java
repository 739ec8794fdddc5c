/*
 * Copies the Intent extras that start VendorTypeListActivity into its fields when ARouter injects
 * it. Int and long extras keep the field's current value as the default when absent, while string
 * and parcelable extras become null when absent.
 */
package com.cyteno.yamiapp.product.vendor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;

public class VendorTypeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VendorTypeListActivity substitute = (VendorTypeListActivity)target;
    // caller, categoryId, categoryName and businessId match the extras VendorTypeFragment puts;
    // businessId must be stored as a long, since getLongExtra returns the default for a value
    // stored with another type.
    substitute.mCaller = substitute.getIntent().getIntExtra("caller", substitute.mCaller);
    substitute.categoryId = substitute.getIntent().getIntExtra("categoryId", substitute.categoryId);
    substitute.categoryName = substitute.getIntent().getStringExtra("categoryName");
    substitute.params = (CommonSearchParamsBean) substitute.getIntent().getParcelableExtra("params");
    substitute.is_declare = substitute.getIntent().getIntExtra("is_declare", substitute.is_declare);
    substitute.brandId = substitute.getIntent().getIntExtra("brandId", substitute.brandId);
    substitute.businessId = substitute.getIntent().getLongExtra("businessId", substitute.businessId);
    substitute.search_keyword = substitute.getIntent().getStringExtra("search_keyword");
    // Several extra keys differ from the field names: "id" fills categoryIdArg, "prop" brandIds,
    // "ps_ids" pointCouponFlag, "cat_id" categoryIdString and "brands" brandIdList.
    substitute.categoryIdArg = substitute.getIntent().getStringExtra("id");
    substitute.tagId = substitute.getIntent().getStringExtra("tag_id");
    substitute.tagName = substitute.getIntent().getStringExtra("tag_Name");
    substitute.tagIds = substitute.getIntent().getStringExtra("tags");
    substitute.brandIds = substitute.getIntent().getStringExtra("prop");
    substitute.pointCouponFlag = substitute.getIntent().getStringExtra("ps_ids");
    substitute.categoryIdString = substitute.getIntent().getStringExtra("cat_id");
    substitute.brandIdList = substitute.getIntent().getStringExtra("brands");
    substitute.isPromote = substitute.getIntent().getIntExtra("is_promotion", substitute.isPromote);
    substitute.inStockOnly = substitute.getIntent().getIntExtra("is_instock", substitute.inStockOnly);
  }
}
