/*
 * Builds the request for the vendor pay status query, which always sends an empty JSON object and
 * is valid whenever the wrapped params object is non-null.
 */
package com.unionpay.tsmservice.mi.request.wrapper;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardRequestParamsWrapper extends BaseRequestParamsWrapper {
    public QueryVendorPayStatusForAddingCardRequestParamsWrapper(QueryVendorPayStatusForAddingCardRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public JSONObject getRequestJSONObject() {
        return new JSONObject();
    }

    @Override
    public boolean isParamsValid() {
        return this.params != null;
    }
}
