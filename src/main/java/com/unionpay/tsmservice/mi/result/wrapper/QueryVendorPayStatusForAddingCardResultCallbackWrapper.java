/*
 * Decodes the vendor pay status result. It parses the JSON string under "result" into a
 * QueryVendorPayStatusForAddingCardResult and stores it back under the same key as a Parcelable.
 * It then marks the bundle as successful so the base class forwards it to onResult. Malformed JSON
 * throws JSONException, which the base class turns into the prefixed error code.
 */
package com.unionpay.tsmservice.mi.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.mi.ITsmCallback;
import com.unionpay.tsmservice.mi.result.QueryVendorPayStatusForAddingCardResult;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardResultCallbackWrapper extends BaseResultCallbackWrapper {
    public QueryVendorPayStatusForAddingCardResultCallbackWrapper(int errorPrefix, ITsmCallback callback) {
        super(errorPrefix, callback);
    }

    @Override
    protected Bundle parseResult(Bundle results) throws JSONException {
        String jsonString = results.getString("result");
        JSONObject json = new JSONObject(jsonString);
        QueryVendorPayStatusForAddingCardResult result = new QueryVendorPayStatusForAddingCardResult();
        result.initWithJSONObject(json);
        // Forcing "10000" makes every bundle that parses cleanly count as success, whatever
        // errorCode it arrived with.
        results.putString("errorCode", "10000");
        results.putParcelable("result", result);
        return results;
    }
}
