/*
 * Builds the OTP verify body from the mpanId and the entered OTP value. Both fields must be
 * non-empty for the params to be valid.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.OtpVerifyRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerifyRequestParamsWrapper extends BaseRequestParamsWrapper {
    public OtpVerifyRequestParamsWrapper(OtpVerifyRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // A null a is reported as IllegalArgumentException before any cast.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            object.put("mpanId", ((OtpVerifyRequestParams)this.a).getMPanId());
            object.put("otpValue", ((OtpVerifyRequestParams)this.a).getOtpValue());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // Both conditions must hold: for example, an mpanId with an empty otpValue returns false.
        // Evaluation stops at the first false.
        return this.a != null && !TextUtils.isEmpty(((OtpVerifyRequestParams)this.a).getMPanId()) && !TextUtils.isEmpty(((OtpVerifyRequestParams)this.a).getOtpValue());
    }
}
