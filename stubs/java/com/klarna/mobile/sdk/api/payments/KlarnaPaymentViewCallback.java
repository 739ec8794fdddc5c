// Stand-in for the Klarna Mobile SDK (com.klarna.mobile:sdk KlarnaPaymentViewCallback, not served). No Klarna here:
// authorization is not approved.
package com.klarna.mobile.sdk.api.payments;

public interface KlarnaPaymentViewCallback {
    void onInitialized(KlarnaPaymentView view);

    void onLoaded(KlarnaPaymentView view);

    void onLoadPaymentReview(KlarnaPaymentView view, boolean showForm);

    void onAuthorized(KlarnaPaymentView view, boolean approved, String authToken, Boolean finalizedRequired);

    void onReauthorized(KlarnaPaymentView view, boolean approved, String authToken);

    void onFinalized(KlarnaPaymentView view, boolean approved, String authToken);

    void onErrorOccurred(KlarnaPaymentView view, KlarnaPaymentsSDKError error);
}
