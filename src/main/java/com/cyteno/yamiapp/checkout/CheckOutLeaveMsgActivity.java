package com.cyteno.yamiapp.checkout;

import android.content.Intent;
import android.view.Gravity;

import com.cyteno.yamiapp.checkout.model.CheckOutRequestDetailModel;
import com.cyteno.yamiapp.checkout.model.CheckOutResponseModel;

/**
 * Opens the gift-card message editor of one seller group of the checkout; a saved message goes
 * into that group of the checkout request and the checkout is quoted again.
 */
final class CheckOutLeaveMsgActivity {

    private CheckOutLeaveMsgActivity() {
    }

    static void checkOutLeaveMsgActivity(final CheckOutActivity activity, String cardMessage, final String sellerId,
                                         CheckOutResponseModel responseModel) {
        LeaveCardPopWindow pop = new LeaveCardPopWindow(activity, 0, cardMessage, sellerId);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pop.setOnSaveListener(new LeaveCardPopWindow.OnSaveListener() {
            @Override
            public void save(Intent data) {
                String content = data.getStringExtra("card_leave_message_content");
                // Every group whose id matches receives the message. A null sellerId matches none,
                // so the message is dropped, but the checkout is still quoted again.
                for (CheckOutRequestDetailModel.VendorListBean bean : activity.checkInteractor.getVendorListBeans()) {
                    if (sellerId != null && sellerId.equals(bean.getGroup_id())) {
                        bean.setCard_msg_info(content);
                    }
                }
                // Quotes again so the totals follow the changed request.
                activity.fetchData();
            }
        });
    }
}
