/*
 * Fetches a single order's detail or tracking by order id through the request builder and hands
 * the parsed object to a _BusinessCallback. The inherited doServiceRequest and onServiceResponse
 * do nothing here, so the class is used only through these two fetch methods.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._OrderDetail;
import com.cyteno.yamiapp.protocol._OrderTrack;

import org.json.JSONException;
import org.json.JSONObject;

public class S3_OrderModel extends AFRestfulWebServiceClient {

	public S3_OrderModel(Context cxt) {
		super(cxt);
	}

	@Override
	public void onServiceResponse() {
	}

	@Override
	public void doServiceRequest() {
	}

	public void fetchOrderDetail(long orderId, final _BusinessCallback<_OrderDetail> cb) {
		JSONObject params = new JSONObject();
		try {
			// If putting the id fails, only the stack trace is printed and the request goes out
			// without order_id.
			params.put("order_id", orderId);
		} catch (JSONException e) { e.printStackTrace(); }
		new RequestBuilder().setEndpoint("/users/getOrderDetailsV2").setParameters(params).setResponseHandler(new ResponseHandler() {
			@Override
			public void onSuccess(String url, JSONObject data) {
				_OrderDetail detail = new _OrderDetail();
				try {
					// Only the nested "orderDetail" object is parsed; if the key is missing or
					// parsing throws, onSuccess still gets an empty or partly filled detail.
					if(data.has("orderDetail")) detail.fromJSON(data.getJSONObject("orderDetail"));
				} catch (JSONException e) { e.printStackTrace(); }
				cb.onSuccess(detail);
			}

			@Override
			public void onFailure(String url, _ErrorInfo error) {
				// On failure the callback gets a new empty detail and a generic Error; the
				// server's _ErrorInfo is not passed on.
				cb.onFailure(new _OrderDetail(), new _BusinessCallback.Error());
			}
		}).execute();
	}
	
	public void fetchOrderTrack(long orderId, final _BusinessCallback<_OrderTrack> cb) {
		JSONObject params = new JSONObject();
		try {
			params.put("order_id", orderId);
		} catch (JSONException e) { e.printStackTrace(); }
		new RequestBuilder().setEndpoint("/users/getOrderTracking").setParameters(params).setResponseHandler(new ResponseHandler() {
			@Override
			public void onSuccess(String url, JSONObject data) {
				_OrderTrack ot = new _OrderTrack();
				try {
					// Unlike the detail call, the whole response object is parsed as the tracking
					// data.
					ot.fromJSON(data);
				} catch (JSONException e) { e.printStackTrace(); }
				cb.onSuccess(ot);
			}

			@Override
			public void onFailure(String url, _ErrorInfo error) {
				cb.onFailure(new _OrderTrack(), new _BusinessCallback.Error());
			}
		}).execute();
	}
}
