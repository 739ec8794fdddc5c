/*
 * Loads the signed-in user's order history from "/users/getOrdersV2", sending only the session
 * token. It parses the reply into a UserOrderHistoryData and refreshes an attached expandable list
 * adapter. Call setAdapter before the reply arrives, or the new data is stored without a redraw.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.UserOrderHistoryData;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class S2_OrderResultModel extends AFRestfulWebServiceClient {
	BaseExpandableListAdapter mAdapter = null;
	
	__AFServiceRequest<UserOrderHistoryData> mRequest;
	__AFServiceResponse<UserOrderHistoryData> mResponse;
	/**
	 * getData returns this reference, which a successful load replaces, so read it again after
	 * onServiceResponse.
	 */
	UserOrderHistoryData mData_HistoryOrder = new UserOrderHistoryData();

	public void setAdapter(BaseExpandableListAdapter baseAdapter) {
		this.mAdapter = baseAdapter;
	}
	public S2_OrderResultModel(Context contextOne) {
		super (contextOne);
	}
	
	public UserOrderHistoryData getData() {
		return mData_HistoryOrder;
	}

	@Override
	public void doServiceRequest()
	{
		// The request carries no body data; only the token set below goes into the URL parameters.
		this.mRequest = new __AFServiceRequest<UserOrderHistoryData>();
		AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {
			@Override
			public void callback(String url, JSONObject jo, AjaxStatus status) {
				if (jo!=null){
					try {
						S2_OrderResultModel.this.mResponse = new __AFServiceResponse<UserOrderHistoryData>();
						// The current data object is handed in before parsing so fromJSON has an
						// instance to fill.
						S2_OrderResultModel.this.mResponse.setData(mData_HistoryOrder);
						S2_OrderResultModel.this.mResponse.fromJSON(jo);
						// On a null reply, an error result or a JSONException, the old data stays
						// and the adapter is not refreshed.
						if (S2_OrderResultModel.this.mResponse.getErrorInfo().isSucceed())
						{
							S2_OrderResultModel.this.mData_HistoryOrder = S2_OrderResultModel.this.mResponse.getData();	

							S2_OrderResultModel.this.onServiceResponse();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}					
				}
			}
		};
		
		String strToken = _Session.getUniqueToken();
		mRequest.setToken(strToken);
		
		String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getOrdersV2");
		cbTask.url(strURLFull).type(JSONObject.class);
		this.mAQ.ajax(cbTask);
	}
	@Override
	public void onServiceResponse() {
		if(this.mAdapter != null) {
			this.mAdapter.notifyDataSetChanged();
		}
	}
}
