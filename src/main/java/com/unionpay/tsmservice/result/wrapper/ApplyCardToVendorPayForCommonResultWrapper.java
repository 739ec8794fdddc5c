/*
 * Converts the service's JSON string under "result" into an ApplyCardToVendorPayForCommonResult,
 * overwriting that key in place so the forwarded Bundle carries the parsed object.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.result.ApplyCardToVendorPayForCommonResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCardToVendorPayForCommonResultWrapper extends BaseResultCallbackWrapper {

	public ApplyCardToVendorPayForCommonResultWrapper(int errorPrefix, ITsmCallback callback) {
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b) throws JSONException {
		String jsonString = b.getString("result");

		JSONObject json = new JSONObject(jsonString);

		ApplyCardToVendorPayForCommonResult resultRet = new ApplyCardToVendorPayForCommonResult();
		resultRet.initWithJSONObject(json);

		// Any errorCode the service sent is overwritten once parsing succeeds, so the base class
		// always takes its success path after this point.
		b.putString("errorCode", "10000");
		b.putParcelable("result", resultRet);

		return b;
	}
}
