/*
 * Fetches the details of one brand from "/items/getBrandInfo" and publishes them on the default
 * EventBus. The caller puts brand_id into the object from getData and calls doServiceRequest,
 * which sends only that id with the session token through mAQ. Unlike the item-list models, the
 * callback parses the nested "brand" object of the reply. onServiceResponse then posts the
 * resulting _Brand as the event's data.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandInfoData;
import com.cyteno.yamiapp.protocol._Brand;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class M1_BrandInfoModel extends AFRestfulWebServiceClient {
    CategoryOPGetBrandInfoData mData = new CategoryOPGetBrandInfoData();
    __AFServiceRequest<CategoryOPGetBrandInfoData> mRequest;
    __AFServiceResponse<CategoryOPGetBrandInfoData> mResponse;

    public M1_BrandInfoModel(Context cxt) {
        super(cxt);
    }

    public CategoryOPGetBrandInfoData getData() {
        return mData;
    }

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<>();
        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                if (jo != null) {
                    try {
                        mResponse = new __AFServiceResponse<>();
                        mResponse.setData(mData);

                        // getJSONObject throws JSONException when the reply has no "brand" object;
                        // the catch then swallows it, so onServiceResponse is not called and no
                        // event is posted.
                        JSONObject jsonData = jo.getJSONObject("brand");
                        // Error info is read from inside the "brand" object, not from the top
                        // level of the reply, because only jsonData is parsed.
                        mResponse.fromJSON(jsonData);

                        if (mResponse.getErrorInfo().isSucceed()) {
                            mData = mResponse.getData();
                        }

                        onServiceResponse();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        String strToken = _Session.getUniqueToken();
        mRequest.setToken(strToken);
        CategoryOPGetBrandInfoData requestData = new CategoryOPGetBrandInfoData();
        // Only brand_id is sent; any brand details already held in mData stay local.
        requestData.brand_id = mData.brand_id;
        mRequest.setReqData(requestData);
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/items/getBrandInfo");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    @Override
    public void onServiceResponse() {
        M1_BrandInfoModel.MessageEvent me = new M1_BrandInfoModel.MessageEvent("done");
        me.data = mData.brand;
        if(!mResponse.getErrorInfo().isSucceed()){
            me.message = "fail";
        }
        EventBus.getDefault().post(me);
    }

    public class MessageEvent {
        public String message;

        public _Brand data;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
