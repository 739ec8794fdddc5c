/*
 * Fills the brands aggregation activity's three String fields from the launch Intent's "cat_id",
 * "region_id" and "search_text" extras. Each field stays unchanged when the Intent has no extras
 * or the key is missing or maps to null.
 */
package com.cyteno.flutter.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterBrandsAggregationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterBrandsAggregationActivity substitute = (FlutterBrandsAggregationActivity)target;
    // The field names differ from the extra keys; categoryId comes from "cat_id" and regionId from
    // "region_id".
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("cat_id", substitute.categoryId);
    substitute.regionId = substitute.getIntent().getExtras() == null ? substitute.regionId : substitute.getIntent().getExtras().getString("region_id", substitute.regionId);
    substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("search_text", substitute.searchText);
  }
}
