/*
 * Holds the state for one PayPal authorize round trip between a Flutter method channel and
 * FlutterPaymentActivity. setPayData stores the channel result and token, then launches the
 * activity in authorize mode. The activity later calls onAuthResult, which answers the stored
 * result with either an error string or a map of token and nonce data. The last nonce is kept so
 * that getPayPalAccountNonce can return the same map to a later call.
 */
package com.cyteno.flutter.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.braintreepayments.api.PayPalAccountNonce;
import com.cyteno.linden.R;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FlutterPaypalAuthorizePayment {

    /**
     * mContext is replaced on every getInstance call, so setPayData launches from whichever
     * context was passed last.
     */
    private static FlutterPaypalAuthorizePayment mInstance;
    private static Context mContext;

    private MethodChannel.Result result;
    private String payToken;
    private PayPalAccountNonce payPalAccountNonce;

    public static FlutterPaypalAuthorizePayment getInstance(Context context) {
        mContext = context;
        if (mInstance == null) {
            synchronized (FlutterPaypalAuthorizePayment.class) {
                mInstance = new FlutterPaypalAuthorizePayment();
            }
        }
        return mInstance;
    }


    /**
     * A null nonce, which the activity sends on failure, is answered with a generic error string
     * through success. Nothing is sent when no result is stored. The stored nonce is overwritten
     * in every case, so a failure also clears the nonce that getPayPalAccountNonce returns.
     */
    public void onAuthResult(@NonNull PayPalAccountNonce payPalAccountNonce) {
        if (this.result != null) {
            this.payPalAccountNonce = payPalAccountNonce;
            if (this.payPalAccountNonce == null) {
                this.result.success(UiUtils.getString(R.string.something_wrong));
                return;
            }
            Map<String, Object> payPalDict = new HashMap<>();
            payPalDict.put("nonce_token", payToken);
            payPalDict.put("payment_method_nonce", payPalAccountNonce.getString());
            payPalDict.put("paypal_account_nonce", GsonUtils.objecttoMap(payPalAccountNonce));
            this.result.success(payPalDict);
        }
    }

    /**
     * Does nothing unless the last context is an Activity. The address argument is serialized back
     * to JSON so it can travel as a string extra.
     */
    public void setPayData(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (mContext instanceof Activity) {
            if (call != null) {
                this.result = result;
                payToken = Converter.objectToString(call.argument("payToken"));
                double amount = Converter.objectToDouble(call.argument("amount"));
                Object address = call.argument("address");
                String add = GsonUtils.toJson(address);
                Intent intent = new Intent(mContext, FlutterPaymentActivity.class);
                intent.putExtra("payToken", payToken);
                intent.putExtra("amount", amount);
                intent.putExtra("address", add);
                intent.putExtra("is_authorize", true);
                ((Activity) mContext).startActivity(intent);
            }
        }

    }

    /**
     * Answers null when no nonce is stored; otherwise it sends the same three keys as
     * onAuthResult.
     */
    public void getPayPalAccountNonce(MethodChannel.Result result) {
        if (this.payPalAccountNonce == null) {
            result.success(null);
        } else {
            Map<String, Object> payPalDict = new HashMap<>();
            payPalDict.put("nonce_token", payToken);
            payPalDict.put("payment_method_nonce", payPalAccountNonce.getString());
            payPalDict.put("paypal_account_nonce", GsonUtils.objecttoMap(payPalAccountNonce));
            result.success(payPalDict);
        }
    }
}
