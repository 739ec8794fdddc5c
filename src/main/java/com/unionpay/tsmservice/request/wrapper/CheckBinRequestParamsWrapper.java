/*
 * Wraps the bin-check params as a JSON object with a single cipheredPan field. The params are
 * rejected when that value is null or empty.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.CheckBinRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBinRequestParamsWrapper extends BaseRequestParamsWrapper {
    public CheckBinRequestParamsWrapper(CheckBinRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // Unchecked exception for missing params, separate from the JSONException that put may
        // raise.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            object.put("cipheredPan", ((CheckBinRequestParams)this.a).getCipheredPan());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // Valid only when a is non-null and the ciphered PAN has at least one character.
        return this.a != null && !TextUtils.isEmpty(((CheckBinRequestParams)this.a).getCipheredPan());
    }
}
