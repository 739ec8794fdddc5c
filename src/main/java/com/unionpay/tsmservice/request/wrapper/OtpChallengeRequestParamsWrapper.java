/*
 * Builds the OTP challenge body from three params fields: mpanId, otpMethod and cardInfo. Only the
 * OTP method is required, so the id and card info may be empty or left out.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.OtpChallengeRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpChallengeRequestParamsWrapper extends BaseRequestParamsWrapper {
    public OtpChallengeRequestParamsWrapper(OtpChallengeRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            // mpanId and cardInfo are not checked by isParamsValid. If either is null, put omits
            // its key from the object.
            object.put("mpanId", ((OtpChallengeRequestParams)this.a).getMPanId());
            object.put("otpMethod", ((OtpChallengeRequestParams)this.a).getOtpMethod());
            object.put("cardInfo", ((OtpChallengeRequestParams)this.a).getCardInfo());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // Only otpMethod must be non-empty. For example, params with an empty mpanId but otpMethod
        // set still return true.
        return this.a != null && !TextUtils.isEmpty(((OtpChallengeRequestParams)this.a).getOtpMethod());
    }
}
