/*
 * Builds the JSON body for applying a card to vendor pay by copying seven params fields under
 * fixed keys. isParamsValid requires card type, issuer id and card info to be non-empty.
 * getRequestJSONObject does not call isParamsValid itself, so the check only applies if the caller
 * runs it first.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.ApplyCardToVendorPayForCommonRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCardToVendorPayForCommonRequestParamsWrapper extends BaseRequestParamsWrapper {
    public ApplyCardToVendorPayForCommonRequestParamsWrapper(ApplyCardToVendorPayForCommonRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // Throwing here keeps the seven casts below from running on a null a.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            object.put("cardType", ((ApplyCardToVendorPayForCommonRequestParams)this.a).getCardType());
            // panHash and applyType are written but never validated. With org.json, putting a null
            // value removes the key rather than writing JSON null, so such a field is simply
            // absent from the body.
            object.put("panHash", ((ApplyCardToVendorPayForCommonRequestParams)this.a).getPanHash());
            object.put("issuerId", ((ApplyCardToVendorPayForCommonRequestParams)this.a).getIssuerId());
            object.put("issuerNtcStatus", ((ApplyCardToVendorPayForCommonRequestParams)this.a).isIssuerNtcStatus());
            object.put("cardInfo", ((ApplyCardToVendorPayForCommonRequestParams)this.a).getCardInfo());
            object.put("isSupportQr", ((ApplyCardToVendorPayForCommonRequestParams)this.a).isSupportQr());
            object.put("applyType", ((ApplyCardToVendorPayForCommonRequestParams) this.a).getApplyType());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // The conditions are checked left to right: a non-null a, then cardType, issuerId and
        // cardInfo, each failing on null or "".
        return this.a != null && !TextUtils.isEmpty(((ApplyCardToVendorPayForCommonRequestParams)this.a).getCardType()) && !TextUtils.isEmpty(((ApplyCardToVendorPayForCommonRequestParams)this.a).getIssuerId()) && !TextUtils.isEmpty(((ApplyCardToVendorPayForCommonRequestParams)this.a).getCardInfo());
    }
}
