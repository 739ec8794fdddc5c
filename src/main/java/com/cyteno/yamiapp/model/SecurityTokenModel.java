/*
 * Keeps the session token. loadDefaultSecurityToken reads the cached token, cart count and
 * force-update flag from the "userInfo" preferences. It uses the cached token when it is usable
 * and no forced update is set, and otherwise requests a new one from "/security/getToken". A
 * fetched token is set on _Session, announced with an EventBus MessageEvent of "token.updated" and
 * written through SharePreferenceUtils. Device tokens are uploaded separately, and their reply is
 * only logged.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.SecurityTokenResponse;
import com.cyteno.yamiapp.protocol.UserDeviceTokenData;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SecurityTokenModel extends AFRestfulWebServiceClient {
	/**
	 * Both values are loaded from preferences by loadDefaultSecurityToken and default to 0 when
	 * absent.
	 */
	public long		m_nCartItemNum = 0;
	public int 		m_nForceUpdate = 0;
	public SecurityTokenModel(Context contextOne) {
		super(contextOne);
	}
	@Override
	public void doServiceRequest() {
	}

	@Override
	public void onServiceResponse() {
		Log.e("ymb","onServiceResponse");
	}
	
	//获取当前token
	public void loadDefaultSecurityToken() {
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("userInfo",Context.MODE_PRIVATE);  
		sharedPreferences.getString("name", "Unknown");  
		String strToken = sharedPreferences.getString("token", "Unknown");
		m_nCartItemNum = sharedPreferences.getLong("cart_item_count", 0);
		m_nForceUpdate  = sharedPreferences.getInt("force_update", 0);

		// "Unknown" is the default for a missing key, so it counts as no token. A stored token
		// with force_update 1 still triggers a fresh fetch.
		if (strToken != null && !strToken.isEmpty() && !"Unknown".equals(strToken) && m_nForceUpdate != 1) 
			_Session.setUniqueToken(strToken);
		else 
			requestTokenFromServerAndSaveToLocal();
	}
	public class myJSON extends JSONObject{
	 public void callback(String strURL,JSONObject joOne,AjaxStatus asStatus) 
		{
			try {
				SecurityTokenResponse securityTokenResponse = new SecurityTokenResponse();
				securityTokenResponse.fromJSON(joOne);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
		
	/**
	 * Posted on the default EventBus with the text "token.updated" once a new token is in
	 * _Session, so subscribers can retry work that needs it.
	 */
	public class MessageEvent {
        public String message;//消息内容

        public MessageEvent(String message) {
            this.message = message;
        }

    }
	
	//从服务器获取token并保存到本地。
	public void requestTokenFromServerAndSaveToLocal() {
		AFCallback<JSONObject> cb = new AFCallback<JSONObject>() {
			@Override
			public void callback(String strURL,JSONObject joOne,AjaxStatus asStatus) 
			{
				try {
					SecurityTokenResponse securityTokenResponse = new SecurityTokenResponse();
					securityTokenResponse.fromJSON(joOne);
					// An empty or missing token leaves the session unchanged, and no event is
					// posted.
					if (securityTokenResponse.mStrToken != null && securityTokenResponse.mStrToken.length() > 0) {
						_Session.setUniqueToken(securityTokenResponse.mStrToken);
						// The token is set on _Session before the event is posted, so subscribers
						// reading it get the new value.
						EventBus.getDefault().post(new MessageEvent("token.updated"));
						SharePreferenceUtils.putString(UiUtils.getContext(),  "token",  securityTokenResponse.mStrToken);
					}	
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		
		// The path is given without a base URL and no session token is attached, since this call
		// is how a token is first obtained.
		cb.url("/security/getToken").type(JSONObject.class);
		this.mAQ.ajax(cb);
	}
	public void checkVersionFromServer(){
	}
	public void uploadUserDeviceTokenToServer(UserDeviceTokenData dataIn){
		_NetClientRequest<UserDeviceTokenData> client = new _NetClientRequest<UserDeviceTokenData>(this.mContext,new AFMessageResponse() {
			@Override
			public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
				if(joOne != null){
					// The reply is parsed only to log its status; nothing is stored or returned to
					// the caller.
					_NetClientResponse<UserDeviceTokenData> response = new _NetClientResponse<UserDeviceTokenData>(UserDeviceTokenData.class, joOne); 
					UserDeviceTokenData data = response.getData();
					Log.d("YMB","addUserDeviceToken status is "+ data.status);
				}
			}
		}, UserDeviceTokenData.class, "/users/addUserDeviceToken");
		client.setData(dataIn);
		client.doServiceRequest();
	}
}
