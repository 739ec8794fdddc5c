/*
 * Passes the reply through unchanged, leaving the service's errorCode to decide between onResult
 * and onError in the base class.
 */
package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;

import com.unionpay.tsmservice.ITsmCallback;

public class SetDefaultBusinessTokenResultCallbackWrapper extends BaseResultCallbackWrapper {

	public SetDefaultBusinessTokenResultCallbackWrapper(int errorPrefix, ITsmCallback callback)
	{
		super(errorPrefix, callback);
	}

	@Override
	protected Bundle parseResult(Bundle b)
	{
		return b;
	}
}
