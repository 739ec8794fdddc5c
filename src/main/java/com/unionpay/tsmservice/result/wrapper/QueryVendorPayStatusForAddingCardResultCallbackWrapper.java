/*
 * Turns the JSON text under "result" into a QueryVendorPayStatusForAddingCardResult and writes it
 * back under "result", so one Bundle carries both status code and parsed data.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.result.QueryVendorPayStatusForAddingCardResult;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryVendorPayStatusForAddingCardResultCallbackWrapper extends BaseResultCallbackWrapper {

	public QueryVendorPayStatusForAddingCardResultCallbackWrapper(int errorPrefix, ITsmCallback callback) {
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b) throws JSONException {
		String jsonString = b.getString("result");

		JSONObject json = new JSONObject(jsonString);

		QueryVendorPayStatusForAddingCardResult resultRet = new QueryVendorPayStatusForAddingCardResult();
		resultRet.initWithJSONObject(json);

		// Set only after both parsing steps succeed; otherwise the base class catches the
		// JSONException and reports errorPrefix + "00001" through onError.
		b.putString("errorCode", "10000");
		b.putParcelable("result", resultRet);

		return b;
	}
}
