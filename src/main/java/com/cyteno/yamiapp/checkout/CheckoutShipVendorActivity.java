package com.cyteno.yamiapp.checkout;

import com.cyteno.yamiapp.checkout.model.CommonShippingModel;

import java.util.List;

/**
 * Opens the shipping-method picker of one seller group of the checkout, with the chosen method
 * marked.
 */
final class CheckoutShipVendorActivity {

    private CheckoutShipVendorActivity() {
    }

    static void checkoutShipVendorActivity(CheckOutActivity activity, List<CommonShippingModel> shippingList,
                                           String sellerId, int shippingId) {
        // Only forwards to the screen; shippingId is the method shown as chosen.
        activity.showSelecShipWheel(shippingList, sellerId, shippingId);
    }
}
