package com.cyteno.yamiapp.checkout;

import android.text.TextUtils;
import android.view.View;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutSellerItemDetailModel;
import com.cyteno.yamiapp.checkout.model.CommonShippingModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Toggles between regular shipping and self pickup for one seller group, keeping the two
 * checkboxes mutually exclusive.
 */
class CheckOutActivity$28$2 implements View.OnClickListener {

    final CheckOutSellerListeners outer;

    final BaseCheckBox shipCheckBox;

    final BaseCheckBox selfCheckBox;


    final String groupId;
    
    final CheckOutSellerItemDetailModel sellerModel;
    
    final CommonShippingModel selfShipping;
    
    CheckOutActivity$28$2(final CheckOutSellerListeners outer, final BaseCheckBox baseCheckBox, final BaseCheckBox baseCheckBox2, final String groupId, final CheckOutSellerItemDetailModel checkOutSellerItemDetailModel, final CommonShippingModel commonShippingModel) {
        this.outer = outer;
        this.shipCheckBox = baseCheckBox;
        this.selfCheckBox = baseCheckBox2;
        this.groupId = groupId;
        this.sellerModel = checkOutSellerItemDetailModel;
        this.selfShipping = commonShippingModel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the two checkbox ids are handled; any other view just gets the click tracked.
        switch (v.getId()) {
            case R.id.ship_checkbox: {
                shipCheckBox.setChecked(true);
                selfCheckBox.setChecked(false);
                // Regular shipping always takes the first entry of the seller's shipping list, so
                // that list must be non-empty or get(0) throws.
                List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();
                String shipId = "";
                for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                    String groupId = vendor.getGroup_id();

                    // Both the interactor-wide coupon flag and the group's own flag are set, so
                    // the last chosen group decides the interactor value.
                    if (TextUtils.equals(this.groupId, groupId)) {
                        outer.activity.checkInteractor.setEnaled_free_shipping_coupon(sellerModel.getShipping_list().get(0).getHave_used_free_coupon());
                        // The request stores shipping ids as strings, hence the concatenation with
                        // an empty string.
                        shipId = sellerModel.getShipping_list().get(0).getShipping_id() + "";
                        vendor.setShipping_id(shipId);
                        vendor.setEnaled_free_shipping_coupon(sellerModel.getShipping_list().get(0).getHave_used_free_coupon());
                        break;
                    }
                }
                // Refetch runs even when no group matched, so the request is resent unchanged in
                // that case.
                outer.activity.fetchData();
                Map<String, Object> paramsShip = new HashMap<>();
                paramsShip.put("shipping_id", sellerModel.getShipping_list().get(0).getShipping_id());
                // This is the captured field, not the loop variable, since the loop variable is
                // scoped inside the for body.
                paramsShip.put("seller_id", groupId);
                MixpanelCollectUtils.getInstance(((AFActivity) outer.activity).mContext).collectMapEvent("event_checkout-shipping.choose", paramsShip);
                break;
            }
            case R.id.ship_self_checkbox: {
                shipCheckBox.setChecked(false);
                selfCheckBox.setChecked(true);
                // Self pickup uses the single shipping model captured at construction;
                // selfShipping must be non-null when this branch is clicked.
                int shipId = selfShipping.getShipping_id();
                List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();

                for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                    String groupId = vendor.getGroup_id();

                    if (TextUtils.equals(this.groupId, groupId)) {
                        outer.activity.checkInteractor.setEnaled_free_shipping_coupon(selfShipping.getHave_used_free_coupon());
                        vendor.setShipping_id(shipId + "");
                        vendor.setEnaled_free_shipping_coupon(selfShipping.getHave_used_free_coupon());
                        break;
                    }
                }
                outer.activity.fetchData();
                Map<String, Object> paramsSelf = new HashMap<>();
                // The analytics event uses the same name as the regular branch, telling the
                // choices apart only by shipping_id.
                paramsSelf.put("shipping_id", shipId);
                paramsSelf.put("seller_id", groupId);
                MixpanelCollectUtils.getInstance(((AFActivity) outer.activity).mContext).collectMapEvent("event_checkout-shipping.choose", paramsSelf);
                break;
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
