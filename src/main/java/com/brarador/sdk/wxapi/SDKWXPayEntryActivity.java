/*
 * Receives results from the IWXAPI payment SDK and either handles them itself or relays them as
 * ordered broadcasts. If Constant.hasSDKWXRunning() is true at creation, onCreate builds an IWXAPI
 * from the configured app id and gives it the launching intent, and the SDK calls back onReq or
 * onResp here. onResp then reports success or failure to CPayVALLAVIA or CPaySDK. Otherwise each
 * lifecycle step and callback is packed into a Bundle and broadcast under a stage name. onResp
 * always finishes the activity.
 */
package com.brarador.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarador.sdk.utils.Constant;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sdk.CPaySDK;

import vallavia.CPayVALLAVIA;

public class SDKWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;

	/**
	 * resp must be a BaseResp or the cast throws ClassCastException. Only code 0 leaves error null
	 * and counts as success; for example -2 gives "user cancel" and a failure report that carries
	 * -2.
	 */
	public static void handleResp(Activity activity, Object resp) {
		BaseResp baseResp = (BaseResp)resp;
		Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);
		String error;
		switch (baseResp.errCode) {
			case -6:
				error = "sign error";
				break;
			case -5:
				error = "unsupported";
				break;	
			case -4:
				error = "send rejected";
				break;
			case -3:
				error = "send failed";
				break;	
			case -2:
				error = "user cancel";
				break;
			case -1:
				error = "common error";
				break;
			case 0:
				error = null;
				break;	
			default:
				error = "unknown error";
		}
		
		// The extra data comes from the activity's current intent, which onNewIntent replaces
		// through setIntent, so it matches the intent being handled.
		String extraJsonData = activity.getIntent().getStringExtra("_wxapi_payresp_extdata");
		if(error == null) {
			if(Constant.isVALLAVIA()) {
				CPayVALLAVIA.getInstance().onWXPaySuccess(extraJsonData);
			} else {
				CPaySDK.getInstance().onWXPaySuccess(extraJsonData);
			}
				
		} else {
			if(Constant.isVALLAVIA()) {
				CPayVALLAVIA.getInstance().onWXPayFailed(extraJsonData, baseResp.errCode, error);
			} else {
				CPaySDK.getInstance().onWXPayFailed(extraJsonData, baseResp.errCode, error);
			}
		}
	}
	
	private void sendBroadcast(String action, Bundle extras) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("syrovio.cupay.wxhandle");
		intent.putExtra("stage", action);
		intent.putExtra("object", extras);
		// No receiver permission is required; the stage's data travels as one nested Bundle under
		// "object".
		sendOrderedBroadcast(intent, null);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Constant.hasSDKWXRunning()) {
			String appId = Constant.getWXAppId();
			if (appId != null) {
				api = WXAPIFactory.createWXAPI(this, appId);
				api.handleIntent(getIntent(), this);
			}
			// This returns even when the app id is null, which leaves api null and broadcasts
			// nothing; later intents then take the broadcast branch in onNewIntent.
			return;
		}
		Bundle extras = new Bundle();
		extras.putParcelable("intent", getIntent());
		extras.putBundle("savedInstanceState", savedInstanceState);
		sendBroadcast("onCreate", extras);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);

        super.onNewIntent(intent);
		setIntent(intent);
		// api is non-null only if onCreate created it.
		if (api != null) {
			api.handleIntent(intent, this);
		} else {
			Bundle extras = new Bundle();
			extras.putParcelable("intent", intent);
			sendBroadcast("onNewIntent", extras);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, req.toString());
		if (Constant.hasSDKWXRunning()) {
			return;
		}
		Bundle extras = new Bundle();
		req.toBundle(extras);
		sendBroadcast("onReq", extras);
	}

	@Override
	public void onResp(BaseResp resp) {
		if (Constant.hasSDKWXRunning()) {
			handleResp(this, resp);
		} else {
			Bundle extras = new Bundle();
			resp.toBundle(extras);
			sendBroadcast("onResp", extras);
		}
		finish();
	}
}
