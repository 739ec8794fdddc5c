/*
 * Wraps the install-card-to-vendor-pay params as a JSON body holding only mpanId. The params count
 * as valid only when that id is non-empty.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.InstallCardToVendorPayForCommonRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallCardToVendorPayForCommonRequestParamsWrapper extends BaseRequestParamsWrapper {
    public InstallCardToVendorPayForCommonRequestParamsWrapper(InstallCardToVendorPayForCommonRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // Guards the cast below. A null a is an IllegalArgumentException, not a JSONException.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            // The key is the lowercase "mpanId", while the getter is getMPanId.
            object.put("mpanId", ((InstallCardToVendorPayForCommonRequestParams)this.a).getMPanId());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // TextUtils.isEmpty rejects both a null and an empty id.
        return this.a != null && !TextUtils.isEmpty(((InstallCardToVendorPayForCommonRequestParams)this.a).getMPanId());
    }
}
