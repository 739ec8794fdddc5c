package com.cyteno.yamiapp.checkout;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;

import java.util.List;

/**
 * Click handler that opens the item list dialog for a seller, same action as a row tap in the
 * image adapter.
 */
class CheckOutActivity$28$4 implements View.OnClickListener {

    final CheckOutSellerListeners outer;

    final List itemList;

    final String sellerName;

    final CheckOutSellerItemDetailModel sellerModel;
    
    CheckOutActivity$28$4(final CheckOutSellerListeners outer, final List itemList, final String sellerName, final CheckOutSellerItemDetailModel sellerModel) {
        this.outer = outer;
        this.itemList = itemList;
        this.sellerName = sellerName;
        this.sellerModel = sellerModel;
    }
    
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The group id is read at click time from the seller model, not captured when the listener
        // was built.
        outer.activity.alertItemListDialog(itemList, sellerName, sellerModel.getGroup_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
