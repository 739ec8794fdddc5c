// Stand-in for the PayPal Android SDK (com.paypal.android paypalnativepayments.PayPalNativePaysheetActions, not served). No PayPal here:
// a checkout ends cancelled.
package com.paypal.android.paypalnativepayments;

public class PayPalNativePaysheetActions {

    /** No paysheet is shown here, so there is nothing to go on with. */
    public void approve() {
    }
}
