/*
 * Parses the JSON string under "result" into an InstallCardToVendorPayForCommonResult and replaces
 * the string with that object within the same Bundle.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;
import com.unionpay.tsmservice.result.InstallCardToVendorPayForCommonResult;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallCardToVendorPayForCommonResultWrapper extends BaseResultCallbackWrapper {

	public InstallCardToVendorPayForCommonResultWrapper(int errorPrefix, ITsmCallback callback) {
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b) throws JSONException {
		String jsonString = b.getString("result");

		JSONObject json = new JSONObject(jsonString);

		InstallCardToVendorPayForCommonResult resultRet = new InstallCardToVendorPayForCommonResult();
		resultRet.initWithJSONObject(json);

		// Overwrites whatever errorCode the service reported with "10000", since reaching here
		// means the JSON parsed; the base class compares it case-insensitively to choose onResult.
		b.putString("errorCode", "10000");
		b.putParcelable("result", resultRet);

		return b;
	}
}
