/*
 * Serialises the get-card-info-by-channel params as one channelType field, and checks only that
 * params are present.
 */
package com.unionpay.tsmservice.request.wrapper;

import com.unionpay.tsmservice.request.GetCardInfoByChannelRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardInfoByChannelRequestParamsWrapper extends BaseRequestParamsWrapper {
    public GetCardInfoByChannelRequestParamsWrapper(GetCardInfoByChannelRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() throws JSONException {
        if (this.a == null) {
            throw new IllegalArgumentException("target is null");
        } else {
            JSONObject object = new JSONObject();
            // If getChannelType returns null, put drops the key and the body becomes {}.
            object.put("channelType", ((GetCardInfoByChannelRequestParams)this.a).getChannelType());
            return object;
        }
    }

    @Override
    public boolean isParamsValid() {
        // The channel type itself is never inspected here, so any value passes as long as a is
        // non-null.
        return this.a != null;
    }
}
