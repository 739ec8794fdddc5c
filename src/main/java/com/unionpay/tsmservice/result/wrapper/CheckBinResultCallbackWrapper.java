/*
 * Swaps the JSON text under "result" for a parsed CheckBinResult, reusing the incoming Bundle
 * rather than building a new one.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.result.CheckBinResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBinResultCallbackWrapper extends BaseResultCallbackWrapper {

	public CheckBinResultCallbackWrapper(int errorPrefix, ITsmCallback callback) {
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b) throws JSONException {
		String jsonString = b.getString("result");

		JSONObject json = new JSONObject(jsonString);

		CheckBinResult resultRet = new CheckBinResult();
		resultRet.initWithJSONObject(json);

		// A successful parse marks the reply as success; the base class then removes interfaceId
		// and hands the Bundle to the wrapped callback.
		b.putString("errorCode", "10000");
		b.putParcelable("result", resultRet);

		return b;
	}
}
