/*
 * Turns the activate-vendor-pay-guide params into a JSON request body that holds only the guide
 * type. isParamsValid checks beforehand that the guide type is neither null nor empty.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.ActivateVendorPayGuideViewRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateVendorPayGuideViewRequestParamsWrapper extends BaseRequestParamsWrapper {
    public ActivateVendorPayGuideViewRequestParamsWrapper(ActivateVendorPayGuideViewRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // A null a is thrown as an unchecked IllegalArgumentException rather than a JSONException,
        // so a caller that catches only JSONException will not catch it.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            object.put("guideType", ((ActivateVendorPayGuideViewRequestParams)this.a).getGuideType());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // The null check comes first and short-circuits, so the cast and getter never run on null.
        // TextUtils.isEmpty is true for both null and "".
        return this.a != null && !TextUtils.isEmpty(((ActivateVendorPayGuideViewRequestParams)this.a).getGuideType());
    }
}
