package com.cyteno.yamiapp.checkout;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;

import java.util.List;

/**
 * Click handler that opens the card-message popup for one seller and writes the saved text into
 * the matching checkout group.
 */
class CheckOutActivity$28$1 implements View.OnClickListener {

    final CheckOutSellerListeners outer;

    final String title;
    final String content;
    
    CheckOutActivity$28$1(final CheckOutSellerListeners outer, final String title, final String content) {
        this.outer = outer;
        this.title = title;
        this.content = content;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The second argument is passed as 0; title and content are the values captured when this
        // listener was built.
        LeaveCardPopWindow leaveCardPopWindow = new LeaveCardPopWindow(outer.activity, 0, title, content);

        leaveCardPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        leaveCardPopWindow.setOnSaveListener(new LeaveCardPopWindow.OnSaveListener() {
            @Override
            public void save(Intent data) {
                String sellerId = data.getStringExtra("seller_id");
                String content = data.getStringExtra("card_leave_message_content");

                // Only the first group whose id equals the returned seller_id is updated; if none
                // matches, the message is dropped but data is still refetched.
                List<CheckOutRequestDetailModel.VendorListBean> vendorList = outer.activity.checkInteractor.getCheckOutRequest().getGroup_list();

                for (CheckOutRequestDetailModel.VendorListBean vendor : vendorList) {
                    if (vendor.getGroup_id().equals(sellerId)) {
                        vendor.setCard_msg_info(content);
                        break;
                    }
                }

                // Refetch so the checkout reflects the edited request.
                outer.activity.fetchData();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
