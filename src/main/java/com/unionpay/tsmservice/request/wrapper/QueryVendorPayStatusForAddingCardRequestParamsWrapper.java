/*
 * Sends an empty JSON body for the vendor-pay status query, and accepts any non-null params.
 */
package com.unionpay.tsmservice.request.wrapper;

import com.unionpay.tsmservice.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardRequestParamsWrapper extends BaseRequestParamsWrapper {
    public QueryVendorPayStatusForAddingCardRequestParamsWrapper(QueryVendorPayStatusForAddingCardRequestParams params) {
        super(params);
    }

    @Override
    public JSONObject getRequestJSONObject() {
        // No params field is read, so the body is always {} and nothing can throw, which is why
        // there is no throws clause and no null check.
        return new JSONObject();
    }

    @Override
    public boolean isParamsValid() {
        // Presence of a is the only requirement.
        return this.a != null;
    }
}
