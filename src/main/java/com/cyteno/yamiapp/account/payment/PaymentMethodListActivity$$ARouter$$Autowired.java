/*
 * Copies two launch extras from the activity's intent, the selected profile id and the parcelable
 * shipping address, into its public fields whenever ARouter's inject is called with that activity.
 */
package com.cyteno.yamiapp.account.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.yamiapp.checkout.model.ShippingAddressModel;

public class PaymentMethodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The target must be a PaymentMethodListActivity; any other object makes this cast throw
    // ClassCastException.
    PaymentMethodListActivity substitute = (PaymentMethodListActivity) target;
    substitute.mSeletProfileId = substitute.getIntent().getStringExtra("select_profile_id");
    substitute.shipping_address = (ShippingAddressModel) substitute.getIntent().getParcelableExtra("shipping_address");
  }
}
