/*
 * Builds the set-default-business-token body from the card AID, business token and card SN. All
 * three must be non-empty for the params to be valid.
 */
package com.unionpay.tsmservice.request.wrapper;

import android.text.TextUtils;

import com.unionpay.tsmservice.request.SetDefaultBusinessTokenRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SetDefaultBusinessTokenRequestParamsWrapper extends BaseRequestParamsWrapper {
    public SetDefaultBusinessTokenRequestParamsWrapper(SetDefaultBusinessTokenRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        // Rejects a null a with IllegalArgumentException before the three casts.
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject obj = new JSONObject();
            // Keys use the exact casing cardAID and cardSN. A null getter result removes that key
            // rather than writing null.
            obj.put("cardAID", ((SetDefaultBusinessTokenRequestParams) this.a).getCardAID());
            obj.put("businessToken", ((SetDefaultBusinessTokenRequestParams) this.a).getBusinessToken());
            obj.put("cardSN", ((SetDefaultBusinessTokenRequestParams) this.a).getCardSN());
            return obj;
        }
    }

    @Override
    public boolean isParamsValid() {
        // Every field written above is also required here, so a body built after a true result
        // always carries all three keys with non-empty values.
        return this.a != null
                && !TextUtils.isEmpty(((SetDefaultBusinessTokenRequestParams) this.a).getCardAID())
                && !TextUtils.isEmpty(((SetDefaultBusinessTokenRequestParams) this.a).getBusinessToken())
                && !TextUtils.isEmpty(((SetDefaultBusinessTokenRequestParams) this.a).getCardSN());
    }
}
