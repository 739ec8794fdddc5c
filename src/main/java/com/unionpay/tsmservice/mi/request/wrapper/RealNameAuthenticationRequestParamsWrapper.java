/*
 * Turns real-name authentication params into the JSON request body and checks that the required
 * fields are present. Every field is copied under a fixed key. Some keys differ from their getter
 * names, so the wire names and the Java names cannot be assumed to match.
 */
package com.unionpay.tsmservice.mi.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuthenticationRequestParamsWrapper extends BaseRequestParamsWrapper {
    public RealNameAuthenticationRequestParamsWrapper(RealNameAuthenticationRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        // The key userName takes getUserId, while userRealName below takes getUserName.
        json.put("userName", ((RealNameAuthenticationRequestParams) this.params).getUserId());
        json.put("merchantId", ((RealNameAuthenticationRequestParams) this.params).getMerchantId());
        json.put("walletPhoneNo", ((RealNameAuthenticationRequestParams) this.params).getWalletPhoneNo());
        json.put("simNum", ((RealNameAuthenticationRequestParams) this.params).getSimNum());
        // The keys simNo and simNo2 carry the SIM phone numbers. The number of SIMs goes under
        // simNum above.
        json.put("simNo", ((RealNameAuthenticationRequestParams) this.params).getSimPhoneNo());
        json.put("simNo2", ((RealNameAuthenticationRequestParams) this.params).getSimPhoneNo2());
        json.put("rootFlag", ((RealNameAuthenticationRequestParams) this.params).getRootFlag());
        json.put("sessionId", ((RealNameAuthenticationRequestParams) this.params).getSessionId());
        json.put("scene", ((RealNameAuthenticationRequestParams) this.params).getScene());
        json.put("userRealName", ((RealNameAuthenticationRequestParams) this.params).getUserName());
        json.put("userIDCard", ((RealNameAuthenticationRequestParams) this.params).getIDCard());
        return json;
    }

    @Override
    public boolean isParamsValid() {
        // Valid only when both merchant id and user id are non-empty; null counts as empty under
        // TextUtils.isEmpty.
        return !TextUtils.isEmpty(((RealNameAuthenticationRequestParams) this.params).getMerchantId()) && !TextUtils.isEmpty(((RealNameAuthenticationRequestParams) this.params).getUserId());
    }
}
