package com.cyteno.yamiapp.checkout;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Opens the shipping choice wheel for a seller only when the enaled flag captured at construction
 * is true.
 */
class CheckOutActivity$28$5 implements View.OnClickListener {

    final CheckOutSellerListeners outer;

    final boolean enaled;

    final String sellerName;
    
    final List shippingList;

    final int position;
    
    CheckOutActivity$28$5(final CheckOutSellerListeners outer, final boolean selected, final List shippingList,final String sellerName, final int position) {
        this.outer = outer;
        this.enaled = selected;
        this.shippingList = shippingList;
        this.sellerName = sellerName;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When disabled the click does nothing except analytics tracking below, which runs either
        // way.
        if (enaled) {
            outer.activity.showSelecShipWheel(shippingList, sellerName, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
