/*
 * Runs a Klarna payment by building a KlarnaPaymentView and walking it through initialize, load
 * and authorize, then reports the authorization outcome to a PaymentVendorCallback on the main
 * thread. payOrder stores the callback and creates the view on the UI thread, and from there the
 * view's callbacks drive each next step: onInitialized calls load, onLoaded calls authorize, and
 * onAuthorized or onErrorOccurred produce the result. Finalize, reauthorize and payment-review
 * events are only logged. destroy clears the callback so results still in flight are dropped.
 */
package vallavia.payment.klarna;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError;

import vallavia.payment.PaymentVendorCallback;
import vallavia.payment.PaymentVendorStatus;

public class KlarnaPayService {

    /**
     * Replaced on each payOrder; holds the view created on the UI thread.
     */
    private KlarnaPaymentView klarnaPaymentView;

    /**
     * volatile because payOrder, destroy and the posted main-thread runnables can read and write
     * it from different threads.
     */
    protected volatile PaymentVendorCallback callback;

    /**
     * Returns early when there is no callback; the null check is repeated inside the posted
     * runnable because destroy may clear the callback between posting and running.
     */
    protected void dispatchResult(PaymentVendorStatus status, String authToken, Error data) {
        if (this.callback == null) return;

        KlarnaPayResult klarnaPayResult = new KlarnaPayResult();
        klarnaPayResult.setStatus(status);
        klarnaPayResult.setError(data);
        klarnaPayResult.setAuthToken(authToken);

        new Handler(Looper.getMainLooper()).post(() ->{
            if (callback != null) callback.callback(klarnaPayResult);
        });
    }

    /**
     * Clearing the callback makes dispatchResult and any already-posted runnables deliver nothing.
     */
    public void destroy(Activity activity) {
        this.callback = null;
    }

    public KlarnaPaymentViewCallback klarnaCallback() {
        return new KlarnaPaymentViewCallback() {
            @Override
            public void onAuthorized(
                    @NonNull KlarnaPaymentView klarnaPaymentView,
                    boolean requestedApprovedState,
                    @Nullable String authorizationToken,
                    @Nullable Boolean newFinalizeRequiredValue
            ) {
                Log.d("KlarnaPayService", "approved authorized: " + requestedApprovedState);
                // A token made only of whitespace counts as missing, since "  " trims to empty.
                boolean isValidAuthorizationToken = authorizationToken != null && !authorizationToken.trim().isEmpty();
                String message = null;
                // Approval needs both conditions. For example, approved true with token " " gives
                // "Missing authorization token", and approved false gives "Payment not approved"
                // whatever the token.
                if (requestedApprovedState && isValidAuthorizationToken) {
                    dispatchResult(PaymentVendorStatus.Approved, authorizationToken, null);
                    return;
                } else if (!requestedApprovedState) {
                    message = "Payment not approved";
                } else if (!isValidAuthorizationToken) {
                    message = "Missing authorization token";
                } else {
                    message = "Transaction termination";
                }
                dispatchResult(PaymentVendorStatus.Error, null, new Error(message, null));
            }

            @Override
            public void onErrorOccurred(
                    @NonNull KlarnaPaymentView klarnaPaymentView,
                    @NonNull KlarnaPaymentsSDKError klarnaPaymentsSDKError
            ) {
                Log.d("KlarnaPayService", "Klarna SDK error occurred: " + klarnaPaymentsSDKError.toString());
                dispatchResult(PaymentVendorStatus.Error, null, new Error("Klarna SDK error: " + klarnaPaymentsSDKError.toString(), null));
            }

            @Override
            public void onFinalized(
                    @NonNull KlarnaPaymentView klarnaPaymentView,
                    boolean approved,
                    @Nullable String authToken
            ) {
                Log.d("KlarnaPayService", "onFinalized: " + approved);
            }

            @Override
            public void onInitialized(@NonNull KlarnaPaymentView klarnaPaymentView) {
                Log.d("KlarnaPayService", "init successed");
                // Initialization is done, so the payment form is loaded, and onLoaded fires next.
                klarnaPaymentView.load(null);
            }

            @Override
            public void onLoadPaymentReview(
                    @NonNull KlarnaPaymentView klarnaPaymentView,
                    boolean showForm) {
                Log.d("KlarnaPayService", "load view receive: " + showForm);
            }

            @Override
            public void onLoaded(@NonNull KlarnaPaymentView klarnaPaymentView) {
                Log.d("KlarnaPayService", "payment view is loaded");
                // Authorizes as soon as the form has loaded; the outcome comes back in
                // onAuthorized.
                klarnaPaymentView.authorize(true, null);
            }

            @Override
            public void onReauthorized(
                    @NonNull KlarnaPaymentView klarnaPaymentView,
                    boolean approved,
                    @Nullable String authToken
            ) {
                Log.d("KlarnaPayService", "onReauthorized: " + approved);
            }
        };
    }

    public void payOrder(Activity activity, String clientToken, String category, String intentNavigationURL, PaymentVendorCallback<KlarnaPayResult> callback) {
        
        this.callback = callback;
        
        // The callback is stored first so that this parameter error can still be delivered through
        // it.
        if(activity == null || clientToken == null) {
            Log.e("KlarnaPayService", "payOrder called with null parameter(s): activity=" + activity + ", clientToken=" + clientToken + ", identifier=" + category);
            dispatchResult(PaymentVendorStatus.Error, null, new Error("Missing required parameter(s)", null));
            return;
        }

        // The view is built and driven on the UI thread, and an exception during setup is reported
        // as an Error result instead of propagating.
        activity.runOnUiThread(() -> {
            try {
                klarnaPaymentView = new KlarnaPaymentView(activity);
                klarnaPaymentView.setCategory(category);
                klarnaPaymentView.registerPaymentViewCallback(klarnaCallback());
                klarnaPaymentView.setReturnURL(intentNavigationURL);
                klarnaPaymentView.initialize(clientToken);
            } catch (Exception e) {
                Log.e("KlarnaPayService", "Error initializing KlarnaPaymentView", e);
                dispatchResult(PaymentVendorStatus.Error, null, new Error(e.getMessage(), e));
            }
        });

    }
}
