package com.unionpay.tsmservice.result.wrapper;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.ITsmCallback;

import org.json.JSONException;

/**
 * only implement common error process and supply parse result
 * 1. parse result, and replace the result from service with result parsed
 * 2. if result parsed with error, use errorPrefix+"00001" as new errorCode
 * 3. if errorCode is 10000, send out the result parsed, otherwise, send out errorCode and errorDesc
 * 4. send out error if happened
 */
public abstract class BaseResultCallbackWrapper extends ITsmCallback.Stub {
	protected ITsmCallback done;

	protected int errorPrefix;

	public BaseResultCallbackWrapper(int errorPrefix, ITsmCallback done) {
		this.done = done;
		this.errorPrefix = errorPrefix;
	}

	/**
	 * Must mutate the given bundle in place: onResult ignores the return value and reads
	 * "errorCode" from the same bundle afterwards.
	 */
	protected abstract Bundle parseResult(Bundle results) throws JSONException;

	@Override
	public void onResult(Bundle results) throws RemoteException
	{
		try
		{
			parseResult(results);
			// Reached only when parsing succeeded, so a failed parse still carries "interfaceId"
			// to the error path.
			results.remove("interfaceId");
		} catch (JSONException e)
		{
			e.printStackTrace();
			// String concatenation, not addition: errorPrefix 101 gives "10100001".
			results.putString("errorCode", errorPrefix + "00001");
		}

		// Subclasses that return the bundle untouched rely on the service having already put
		// "10000" here; any other value, or none, is reported through onError.
		if ("10000".equalsIgnoreCase(results.getString("errorCode")))
		{
			if (done != null)
			{
				done.onResult(results);
			}
			return;
		}

		if (done != null)
		{
			done.onError(results.getString("errorCode"),
					results.getString("errorDesc"));
		}

	}

	@Override
	public void onError(String errorCode, String errorDesc) throws RemoteException
	{
		if (done != null)
		{
			done.onError(errorCode, errorDesc);
		}
	}
}
