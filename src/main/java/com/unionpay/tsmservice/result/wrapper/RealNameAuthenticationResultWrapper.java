package com.unionpay.tsmservice.result.wrapper;

import android.content.Context;
import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;

public class RealNameAuthenticationResultWrapper extends BaseResultCallbackWrapper {

	public RealNameAuthenticationResultWrapper(int errorPrefix, ITsmCallback callback, Context context) {
		// Results pass through the activity wrapper first, so a start-activity request is handled
		// there instead of reaching the callback.
		super(errorPrefix, new RealNameAuthenticationResultWrapper$ActivityCallbackWrapper(callback, context));
	}

	@Override
	protected Bundle parseResult(Bundle b) {
		return b;
	}
}
