/*
 * Loads one page of a brand's items from "/items/getBrandItems" and reports the outcome through
 * the default EventBus. A caller sets page, sort_order, sort_by and brand_id on the object from
 * getData, then calls doServiceRequest, which copies just those four fields into a new request
 * body, adds the session token and queues the call on mAQ. On a non-null JSON reply the callback
 * fills mResponse, keeps the parsed data only when the error info reports success, and then runs
 * onServiceResponse.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandItemsData;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class M0_BrandModel extends AFRestfulWebServiceClient {
    CategoryOPGetBrandItemsData mData = new CategoryOPGetBrandItemsData();
    __AFServiceRequest<CategoryOPGetBrandItemsData> mRequest;
    __AFServiceResponse<CategoryOPGetBrandItemsData> mResponse;

    public M0_BrandModel(Context cxt) {
        super(cxt);
    }

    public CategoryOPGetBrandItemsData getData() {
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
                        mResponse.fromJSON(jo);

                        // On a server-side error mData is not reassigned, and the event sent by
                        // onServiceResponse is marked "fail".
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
        CategoryOPGetBrandItemsData requestData = new CategoryOPGetBrandItemsData();
        requestData.page = mData.page;
        requestData.sort_order = mData.sort_order;
        requestData.sort_by = mData.sort_by;
        requestData.brand_id = mData.brand_id;
        mRequest.setReqData(requestData);
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/items/getBrandItems");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    @Override
    public void onServiceResponse() {
        M0_BrandModel.MessageEvent me = new M0_BrandModel.MessageEvent("done");
        me.data = mData.getInnerDataList();
        // Listeners tell results apart by message: "done" on success, "fail" whenever the parsed
        // error info says the call did not succeed; data is filled in both cases.
        if(!mResponse.getErrorInfo().isSucceed()){
            me.message = "fail";
        }
        EventBus.getDefault().post(me);
    }

    /**
     * Being an inner class, each event holds a reference to the model that posted it; EventBus
     * dispatches by class, so subscribers must register for M0_BrandModel.MessageEvent and never
     * receive the same-named events of other models.
     */
    public class MessageEvent {
        public String message;

        public ArrayList<_Goods> data;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
