/*
 * Loads a page of newly arrived goods from "/items/getNewItems" and sends the outcome over the
 * default EventBus. The caller fills page, source, cat_id and channel on the object from getData,
 * then calls doServiceRequest, which copies those four into a new request body, attaches the
 * session token and issues the call through mAQ. When a JSON object comes back, the callback
 * parses it into mResponse and keeps the parsed data only if the server reports success. It then
 * calls onServiceResponse to post a MessageEvent with the goods list.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.NewArrivalData;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class N0_NewArrivalModel extends AFRestfulWebServiceClient {
    NewArrivalData mData = new NewArrivalData();
    __AFServiceRequest<NewArrivalData> mRequest;
    __AFServiceResponse<NewArrivalData> mResponse;

    public N0_NewArrivalModel(Context contextPara) {
        super(contextPara);
    }

    public NewArrivalData getData() {
        return mData;
    }

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<>();
        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                // With a null reply or a parse error no event is posted at all, so subscribers
                // waiting for "done" or "fail" get neither.
                if (jo != null) {
                    try {
                        mResponse = new __AFServiceResponse<>();
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);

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
        NewArrivalData requestData = new NewArrivalData();
        requestData.page = mData.page;
        requestData.source = mData.source;
        requestData.cat_id = mData.cat_id;
        requestData.channel = mData.channel;
        mRequest.setReqData(requestData);
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/items/getNewItems");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    @Override
    public void onServiceResponse() {
        // The event always starts as "done" and is downgraded to "fail" only by the error info, so
        // its data field is set on both paths.
        N0_NewArrivalModel.MessageEvent me = new N0_NewArrivalModel.MessageEvent("done");
        me.data = mData.getInnerDataList();
        if(!mResponse.getErrorInfo().isSucceed()){
            me.message = "fail";
        }
        EventBus.getDefault().post(me);
    }

    public class MessageEvent {
        public String message;

        public ArrayList<_Goods> data;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
