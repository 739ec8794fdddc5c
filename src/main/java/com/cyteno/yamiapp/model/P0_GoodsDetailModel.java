/*
 * Loads one item's detail from "/items/getItemInfo" and offers two further one-shot lookups.
 * doServiceRequest sends goods_id inside a GoodsOPGetItemInfoData, tagged with the session token,
 * through mAQ. The callback parses the reply and keeps the data on success. onServiceResponse
 * posts a MessageEvent carrying only "done" or "fail", so subscribers read the item through
 * getData. fetchDisclaimer and fetchRecommends instead use RequestBuilder and report straight to a
 * _BusinessCallback without touching the model's fields, while setData lets a caller replace the
 * held item data.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.GoodsOPGetItemInfoData;
import com.cyteno.yamiapp.protocol.GoodsOPPersonalizedItemsData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Disclaimer;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._GoodsInDetailPage;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class P0_GoodsDetailModel extends AFRestfulWebServiceClient implements IAFDataAccessible{
	__AFServiceRequest<GoodsOPGetItemInfoData> mRequest;
	__AFServiceResponse<GoodsOPGetItemInfoData> mResponse;
	GoodsOPGetItemInfoData mData_GoodsOPGetItemInfoData = new GoodsOPGetItemInfoData();
	/**
	 * Set by the caller before doServiceRequest; when left unset, 0 is sent as the id.
	 */
	public long goods_id = 0;
	
	public P0_GoodsDetailModel(Context contextOne){
		super(contextOne);
	}
	
	@Override
	public void doServiceRequest() {
		mRequest = new __AFServiceRequest<>();
		AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                if(jo != null){
                    try {
                    	
                    	mResponse = new __AFServiceResponse<>();
                    	mResponse.setData(mData_GoodsOPGetItemInfoData);
                    	mResponse.fromJSON(jo);
                    	
                    	if(mResponse.getErrorInfo().isSucceed()){
                    		mData_GoodsOPGetItemInfoData = mResponse.getData();
                    	}
                    	
                        onServiceResponse();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        
        GoodsOPGetItemInfoData goodsOPGetItemInfoData = new GoodsOPGetItemInfoData();
        goodsOPGetItemInfoData.mGoods = new _GoodsInDetailPage();
        goodsOPGetItemInfoData.mGoods.goods_id = goods_id;
        mRequest.setReqData(goodsOPGetItemInfoData);

        String strToken = _Session.getUniqueToken();
        // With no session token the request is never sent and the callback never runs, so no
        // MessageEvent is posted.
        if (strToken != null) {
            mRequest.setToken(strToken);
            String strURLFull = AFUtility.getFullRestfulRequestURI(
                    AFUtility.getRestParams(mRequest), "/items/getItemInfo");
            cbTask.url(strURLFull).type(JSONObject.class);
            mAQ.ajax(cbTask);
        }
	}
	

	@Override
	public void onServiceResponse() {
		MessageEvent me = new MessageEvent("done");
		if(!mResponse.getErrorInfo().isSucceed()){
			me.message = "fail";
		}
		EventBus.getDefault().post(me);
	}

	public class MessageEvent {
		public String message;
		public MessageEvent(String message) {
			this.message = message;
		}
	}


	@Override
	public GoodsOPGetItemInfoData getData() {
		return mData_GoodsOPGetItemInfoData;
	}

	@Override
	public void setData(Object dataPara) {
		// Objects of any other type, and null, are ignored, leaving the current data in place.
		if(dataPara instanceof GoodsOPGetItemInfoData){
			mData_GoodsOPGetItemInfoData = (GoodsOPGetItemInfoData) dataPara;
		}
	}

	public void fetchDisclaimer(int gid, final _BusinessCallback<_Disclaimer> cb) {
		JSONObject params = new JSONObject();
		try{
			// The disclaimer request is keyed by gid alone.
			params.put("gid", gid);
		}catch (JSONException e){
			e.printStackTrace();
		}
		new AFRestfulWebServiceClient.RequestBuilder()
				.setEndpoint("/items/getItemsDisclaimer")
				.setParameters(params)
				.setResponseHandler(new ResponseHandler() {
					@Override
					public void onSuccess(String url, JSONObject data) {
						_Disclaimer disclaimer = new _Disclaimer();
						// If parsing fails the exception is only printed, and cb still gets
						// onSuccess with a disclaimer that is empty or partly filled.
						try {
							disclaimer.fromJSON(data);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						cb.onSuccess(disclaimer);
					}

					@Override
					public void onFailure(String url, _ErrorInfo error) {
						// Failures pass a fresh empty _Disclaimer and a new Error to cb; the
						// _ErrorInfo from the server is not forwarded.
						cb.onFailure(new _Disclaimer(), new _BusinessCallback.Error());
					}
				})
				.execute();
	}

	public void fetchRecommends(GoodsOPPersonalizedItemsData piData, final _BusinessCallback<GoodsOPPersonalizedItemsData> cb) {
		// piData.toJSON can throw before the request is built; that exception is printed and cb is
		// never called.
		try {
			new AFRestfulWebServiceClient.RequestBuilder()
					.setEndpoint("/users/getPersonalizedItems")
					.setParameters(piData.toJSON())
					.setResponseHandler(new ResponseHandler() {
						@Override
						public void onSuccess(String url, JSONObject data) {
							GoodsOPPersonalizedItemsData items = new GoodsOPPersonalizedItemsData();
							try {
								// A parse failure here still ends in cb.onSuccess with whatever
								// fields fromJSON managed to set.
								items.fromJSON(data);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							cb.onSuccess(items);
						}

						@Override
						public void onFailure(String url, _ErrorInfo error) {
							// As with the disclaimer, cb gets a new empty result and the server's
							// error details are dropped.
							cb.onFailure(new GoodsOPPersonalizedItemsData(), new _BusinessCallback.Error());
						}
					})
					.execute();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
