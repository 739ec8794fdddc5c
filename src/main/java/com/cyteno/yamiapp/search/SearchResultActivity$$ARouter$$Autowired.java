/*
 * Fills fields of a SearchResultActivity from its launching Intent's extras, one extra key per
 * field. For int and boolean extras, the field's current value is passed as the default, so a
 * missing key leaves the field as initialized. String and Parcelable extras have no default, so a
 * missing key sets the field to null. The caller must pass the SearchResultActivity instance,
 * since inject casts its argument to that type.
 */
package com.cyteno.yamiapp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    // Int and boolean reads pass the field's own value as the default, so only keys present in the
    // Intent overwrite it.
    substitute.mCaller = substitute.getIntent().getIntExtra("caller", substitute.mCaller);
    substitute.categoryId = substitute.getIntent().getIntExtra("categoryId", substitute.categoryId);
    // A missing String key overwrites any initial field value with null.
    substitute.categoryName = substitute.getIntent().getStringExtra("categoryName");
    substitute.params = (CommonSearchParamsBean) substitute.getIntent().getParcelableExtra("params");
    substitute.searchKeyword = substitute.getIntent().getStringExtra("search_keyword");
    // The extra key "is_fby" fills the is_yami field, so callers must use that key name.
    substitute.is_yami = substitute.getIntent().getIntExtra("is_fby", substitute.is_yami);
    substitute.is_declare = substitute.getIntent().getIntExtra("is_declare", substitute.is_declare);
    substitute.fromCategory = substitute.getIntent().getIntExtra("fromCategory", substitute.fromCategory);
    substitute.isVendorSearch = substitute.getIntent().getBooleanExtra("is_vendor_search", substitute.isVendorSearch);
    substitute.page_from = substitute.getIntent().getStringExtra("page_from");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.keywords = substitute.getIntent().getStringExtra("keywords");
    substitute.tag_id = substitute.getIntent().getStringExtra("tag_id");
    substitute.tag_Name = substitute.getIntent().getStringExtra("tag_Name");
    substitute.couponId = substitute.getIntent().getStringExtra("couponId");
    substitute.tags = substitute.getIntent().getStringExtra("tags");
    substitute.prop = substitute.getIntent().getStringExtra("prop");
    substitute.book_only = substitute.getIntent().getStringExtra("book_only");
    substitute.sort_by = substitute.getIntent().getStringExtra("sort_by");
    substitute.sort_in = substitute.getIntent().getStringExtra("sort_in");
    substitute.ps_ids = substitute.getIntent().getStringExtra("ps_ids");
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.brands = substitute.getIntent().getStringExtra("brands");
    substitute.prices = substitute.getIntent().getStringExtra("prices");
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.is_promotion = substitute.getIntent().getIntExtra("is_promotion", substitute.is_promotion);
    substitute.is_instock = substitute.getIntent().getIntExtra("is_instock", substitute.is_instock);
    substitute.is_presale = substitute.getIntent().getIntExtra("is_presale", substitute.is_presale);
    substitute.sellers = substitute.getIntent().getIntExtra("sellers", substitute.sellers);
  }
}
