/*
 * Replaces the JSON text under "result" with a parsed ActivateVendorPayGuideViewResult in the same
 * Bundle before the base class forwards it.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.result.ActivateVendorPayGuideViewResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateVendorPayGuideViewResultCallbackWrapper extends BaseResultCallbackWrapper {

	public ActivateVendorPayGuideViewResultCallbackWrapper(int errorPrefix, ITsmCallback callback) {
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b) throws JSONException {
		String jsonString = b.getString("result");

		JSONObject json = new JSONObject(jsonString);

		ActivateVendorPayGuideViewResult resultRet = new ActivateVendorPayGuideViewResult();
		resultRet.initWithJSONObject(json);

		// Forcing "10000" sends the Bundle down the base class's onResult path; malformed JSON
		// never reaches here and becomes errorPrefix + "00001", e.g. prefix 12 gives "1200001".
		b.putString("errorCode", "10000");
		b.putParcelable("result", resultRet);

		return b;
	}
}
