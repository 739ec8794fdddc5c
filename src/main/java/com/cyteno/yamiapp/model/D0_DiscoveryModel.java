/*
 * Loads discovery messages page by page from /items/loadDiscoveryMessage. doServiceRequest copies
 * the paging state from the held mData into a fresh request and sends it with the session token
 * through mAQ. On a non-null reply it parses into mData, and onServiceResponse then posts a
 * MessageEvent with the message list on the default EventBus. A null reply or a JSONException
 * posts nothing, so subscribers get no event for that attempt.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.DiscoveryOPGetExploreInfoData;
import com.cyteno.yamiapp.protocol._DiscoveryMessage;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class D0_DiscoveryModel extends AFRestfulWebServiceClient {

    __AFServiceRequest<DiscoveryOPGetExploreInfoData> mRequest;
    __AFServiceResponse<DiscoveryOPGetExploreInfoData> mResponse;

    DiscoveryOPGetExploreInfoData mData = new DiscoveryOPGetExploreInfoData();

    public D0_DiscoveryModel(Context cxt) {
        super(cxt);
    }

    /**
     * Returns the live object that replies are parsed into, so its contents change after each
     * successful request.
     */
    public DiscoveryOPGetExploreInfoData getData() {
        return mData;
    }

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<DiscoveryOPGetExploreInfoData>();

        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                if (jo != null) {
                    try {
                        mResponse = new __AFServiceResponse<DiscoveryOPGetExploreInfoData>();
                        // mData is handed to the response before parsing and replaced only on
                        // success, so a failed reply keeps the previous messages and paging state.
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

        // Only hasMore, currentIndex and direction from the held mData are sent. Each request's
        // paging therefore depends on the previous reply, or on a fresh object's defaults before
        // the first reply.
        DiscoveryOPGetExploreInfoData requestData = new DiscoveryOPGetExploreInfoData();
        requestData.hasMore = mData.hasMore;
        requestData.currentIndex = mData.currentIndex;
        requestData.direction = mData.direction;

        mRequest.setReqData(requestData);

        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest),
                "/items/loadDiscoveryMessage");

        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    /**
     * Reads mResponse, so it must run only after a reply has been parsed. message becomes "fail"
     * when the error info does not report success, but data still carries mData's list.
     */
    @Override
    public void onServiceResponse() {
        MessageEvent me = new MessageEvent("done");
        me.data = mData.getInnerDataList();
        if (!mResponse.getErrorInfo().isSucceed()) {
            me.message = "fail";
        }
        EventBus.getDefault().post(me);
    }

    public class MessageEvent {
        public String message;
        public ArrayList<_DiscoveryMessage> data;

        public MessageEvent(String msg) {
            message = msg;
        }
    }

}
