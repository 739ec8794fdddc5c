/*
 * Maps the real-name authentication params onto eleven JSON keys. isParamsValid requires the
 * merchant id and the user id to be non-empty. Several keys differ from their getter names, so
 * both sides have to be changed together.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.RealNameAuthenticationRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuthenticationRequestParamsWrapper extends BaseRequestParamsWrapper {
    public RealNameAuthenticationRequestParamsWrapper(RealNameAuthenticationRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // Unlike the sibling wrappers there is no null check here, so a null a surfaces as a
        // NullPointerException from the first getter call.
        JSONObject object = new JSONObject();
        // The key userName is filled from getUserId, while userRealName below is filled from
        // getUserName.
        object.put("userName", ((RealNameAuthenticationRequestParams)this.a).getUserId());
        object.put("merchantId", ((RealNameAuthenticationRequestParams)this.a).getMerchantId());
        object.put("walletPhoneNo", ((RealNameAuthenticationRequestParams)this.a).getWalletPhoneNo());
        object.put("simNum", ((RealNameAuthenticationRequestParams)this.a).getSimNum());
        // simNo and simNo2 take the two SIM phone numbers, and simNum above takes a separate
        // getter.
        object.put("simNo", ((RealNameAuthenticationRequestParams)this.a).getSimPhoneNo());
        object.put("simNo2", ((RealNameAuthenticationRequestParams)this.a).getSimPhoneNo2());
        object.put("rootFlag", ((RealNameAuthenticationRequestParams)this.a).getRootFlag());
        object.put("sessionId", ((RealNameAuthenticationRequestParams)this.a).getSessionId());
        object.put("scene", ((RealNameAuthenticationRequestParams)this.a).getScene());
        object.put("userRealName", ((RealNameAuthenticationRequestParams)this.a).getUserName());
        // The key spelling "userIDCard" is part of the request and comes from getIDCard.
        object.put("userIDCard", ((RealNameAuthenticationRequestParams)this.a).getIDCard());
        return object;
    }

    @Override
    public boolean isParamsValid() {
        // Only merchantId and userId are required. Every other field may be empty, and any null
        // value is dropped from the object by put.
        return this.a != null && !TextUtils.isEmpty(((RealNameAuthenticationRequestParams)this.a).getMerchantId()) && !TextUtils.isEmpty(((RealNameAuthenticationRequestParams)this.a).getUserId());
    }
}
