// Stand-in for the Klarna Mobile SDK (com.klarna.mobile:sdk KlarnaPaymentView, not served). No Klarna here:
// authorization is not approved.
package com.klarna.mobile.sdk.api.payments;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows nothing and contacts no server, unlike the Klarna SDK: initialize only rejects a null or
 * empty token, load only checks that initialize ran, and authorize ignores its arguments.
 */
public class KlarnaPaymentView extends FrameLayout {
    private final List<KlarnaPaymentViewCallback> callbacks = new ArrayList<>();
    private String category;
    private String returnURL;
    private boolean initialized;

    public KlarnaPaymentView(Context context) {
        super(context);
    }

    public void setCategory(String category) { this.category = category; }
    public void setReturnURL(String returnURL) { this.returnURL = returnURL; }

    public void registerPaymentViewCallback(KlarnaPaymentViewCallback callback) {
        callbacks.add(callback);
    }

    public void initialize(String clientToken) {
        if (clientToken == null || clientToken.isEmpty()) {
            for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onErrorOccurred(this, new KlarnaPaymentsSDKError("InvalidClientTokenError", "client token is empty"));
            return;
        }
        initialized = true;
        for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onInitialized(this);
    }

    public void load(String sessionData) {
        if (!initialized) {
            for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onErrorOccurred(this, new KlarnaPaymentsSDKError("ShowFormFalseError", "load before initialize"));
            return;
        }
        for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onLoaded(this);
    }

    public void authorize(boolean autoFinalize, String sessionData) {
        for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onAuthorized(this, false, null, null);
    }
}
