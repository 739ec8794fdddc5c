/*
 * Loads a page of promoted items from "/items/getPromoteItemsV2" and announces the result on the
 * default EventBus. Callers set paging, sort and cat_id fields on the object from getData, then
 * call doServiceRequest, which copies those fields into a fresh request body, tags it with the
 * session token and sends it through mAQ. The callback parses the reply into mResponse and adopts
 * the parsed data only on success. onServiceResponse then posts a MessageEvent carrying the goods
 * list, with "fail" in place of "done" when the server reports an error.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.SalesItemsData;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class L0_SalePortalModel extends AFRestfulWebServiceClient {

    /**
     * Holds both the query parameters for the next request and the last successful result; getData
     * returns this same object, so callers' edits feed the next request.
     */
    SalesItemsData mData = new SalesItemsData();
    __AFServiceRequest<SalesItemsData> mRequest;
    __AFServiceResponse<SalesItemsData> mResponse;

    public L0_SalePortalModel(Context contextPara) {
        super(contextPara);
    }

    public SalesItemsData getData() {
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
        // A new request object carries only page, sort_order, sort_by and cat_id, so the item list
        // held in mData is never sent back to the server.
        SalesItemsData requestData = new SalesItemsData();
        requestData.page = mData.page;
        requestData.sort_order = mData.sort_order;
        requestData.sort_by = mData.sort_by;
        requestData.cat_id = mData.cat_id;
        mRequest.setReqData(requestData);
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/items/getPromoteItemsV2");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    @Override
    public void onServiceResponse() {
        L0_SalePortalModel.MessageEvent me = new L0_SalePortalModel.MessageEvent("done");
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
