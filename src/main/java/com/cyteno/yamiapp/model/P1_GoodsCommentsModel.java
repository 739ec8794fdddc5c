/*
 * Sends and reads item comments through RequestBuilder, each call reporting straight to a
 * _BusinessCallback. doServiceRequest and onServiceResponse are empty, so nothing here goes
 * through mAQ or EventBus. writeComment posts the caller's data to "/items/addItemComment", and
 * fetchComments asks "/items/getItemComments" for a list.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.cyteno.yamiapp.protocol.GoodsOPAddItemCommentData;
import com.cyteno.yamiapp.protocol.GoodsOPGetItemCommentsData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class P1_GoodsCommentsModel extends AFRestfulWebServiceClient {


	public P1_GoodsCommentsModel(Context cxt) {
		super(cxt);
	}

	@Override
	public void doServiceRequest() {

	}

	@Override
	public void onServiceResponse() {

	}

	public void writeComment(final GoodsOPAddItemCommentData commentData, final _BusinessCallback<GoodsOPAddItemCommentData> cb) {
		try {
			// If commentData.toJSON throws, the request is not sent and cb is never called.
			new AFRestfulWebServiceClient.RequestBuilder()
					.setEndpoint("/items/addItemComment")
					.setParameters(commentData.toJSON())
					.setResponseHandler(new ResponseHandler() {
						@Override
						public void onSuccess(String url, JSONObject data) {
							// The reply body is not read; the same commentData passed in is handed
							// back as the success result.
							cb.onSuccess(commentData);
						}

						@Override
						public void onFailure(String url, _ErrorInfo error) {
							cb.onFailure(commentData, new _BusinessCallback.Error());
						}
					})
					.execute();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void fetchComments(final GoodsOPGetItemCommentsData commentData, final _BusinessCallback<GoodsOPGetItemCommentsData> cb) {
		try {
			new AFRestfulWebServiceClient.RequestBuilder()
					.setEndpoint("/items/getItemComments")
					.setParameters(commentData.toJSON())
					.setResponseHandler(new ResponseHandler() {
						@Override
						public void onSuccess(String url, JSONObject data) {
							// Success yields a new GoodsOPGetItemCommentsData filled from the
							// reply, even if parsing stopped partway, while failure hands back the
							// original query object instead.
							GoodsOPGetItemCommentsData goodsComments = new GoodsOPGetItemCommentsData();
							try {
								goodsComments.fromJSON(data);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							cb.onSuccess(goodsComments);
						}

						@Override
						public void onFailure(String url, _ErrorInfo error) {
							cb.onFailure(commentData, new _BusinessCallback.Error());
						}
					})
					.execute();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
