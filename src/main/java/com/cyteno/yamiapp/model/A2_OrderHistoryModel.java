/*
 * Loads the user's order history from /users/getOrdersV2 in two independent ways. doServiceRequest
 * sends the session token, plus a purchase filter when mPurchaseId is positive, keeps a successful
 * result in mData_HistoryOrder, refreshes an attached adapter and announces the outcome by posting
 * a MessageEvent on the default EventBus. getOrderList instead sends a page request through the
 * request builder and hands a freshly parsed UserOrderHistoryData to a _BusinessCallback, leaving
 * the model's fields unchanged.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.adapter.A2_OrderHistoryAdapter;
import com.cyteno.yamiapp.protocol.UserOrderHistoryData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class A2_OrderHistoryModel extends AFRestfulWebServiceClient {

    __AFServiceRequest<UserOrderHistoryData> mRequest;
    __AFServiceResponse<UserOrderHistoryData> mResponse;
    /**
     * Purchase filter for doServiceRequest; 0 or any negative value sends no filter.
     */
    public int mPurchaseId = 0;
    /**
     * Replaced on each successful response, so getData returns what the latest success left here.
     */
    UserOrderHistoryData mData_HistoryOrder = new UserOrderHistoryData();
    /**
     * Optional; when null, responses only post events.
     */
    A2_OrderHistoryAdapter mAdapter = null;

    public void setAdapter(A2_OrderHistoryAdapter baseAdapter) {

        mAdapter = baseAdapter;
    }

    public UserOrderHistoryData getData() {

        return mData_HistoryOrder;
    }

    public A2_OrderHistoryModel(Context contextPara) {
        super(contextPara);


    }

    @Override
    public void doServiceRequest() {
        // A new request object each call, so a filter sent earlier does not carry over once
        // mPurchaseId is back to 0.
        mRequest = new __AFServiceRequest<UserOrderHistoryData>();

        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {

                // Subscribers get exactly one event per call: "fail" here for a null body or a
                // parse error, otherwise the one posted by onServiceResponse.
                if (jo != null) {

                    try {
                        mResponse = new __AFServiceResponse<UserOrderHistoryData>();
                        mResponse.setData(mData_HistoryOrder);
                        mResponse.fromJSON(jo);
                        // On a server error the previous data is kept; onServiceResponse still
                        // runs and reports "fail".
                        if (mResponse.getErrorInfo().isSucceed() == true) {
                            mData_HistoryOrder = mResponse.getData();
                        }
                        onServiceResponse();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new MessageEvent("fail"));
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent("fail"));
                }

            }
        };

        String strToken = _Session.getUniqueToken();
        mRequest.setToken(strToken);

        // filter by purchase only when one is set
        if (mPurchaseId > 0) {
            UserOrderHistoryData data = new UserOrderHistoryData();
            // For example mPurchaseId = 12 sends request data with purchase_id 12; with 0 the
            // request carries only the token.
            data.purchase_id = mPurchaseId;
            mRequest.setReqData(data);
        }
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getOrdersV2");

        cbTask.url(strURLFull).type(JSONObject.class);

        mAQ.ajax(cbTask);
    }


    @Override
    public void onServiceResponse() {
        // refresh the adapter and post the result on the event bus
        if (mAdapter != null) {
            // Only tells the adapter to redraw; the model does not hand it the new data.
            mAdapter.notifyDataSetChanged();
        }
        MessageEvent me = new MessageEvent("done");

        // Reads mResponse, so this must run only after the callback has assigned it.
        if (!mResponse.getErrorInfo().isSucceed()) {
            me.message = "fail";
        }

        EventBus.getDefault().post(me);
    }

    /**
     * Non-static inner class, so each instance belongs to a model; subscribers receive message
     * "done" or "fail".
     */
    public class MessageEvent {
        public String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }


    /**
     * purchase_id goes out under the key year and only when non-zero, while page is always sent:
     * (0, 2) sends {"page":2} and (5, 1) sends {"year":5,"page":1}.
     */
    public void getOrderList(long purchase_id, int page_id, final _BusinessCallback<UserOrderHistoryData> cb) {

        JSONObject params = new JSONObject();
        if (purchase_id != 0) {

            try {
                params.put("year", purchase_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            params.put("page", page_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AFRestfulWebServiceClient.RequestBuilder().setEndpoint("/users/getOrdersV2").setParameters(params).setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

            @Override
            public void onSuccess(String url, JSONObject data) {

                UserOrderHistoryData items = new UserOrderHistoryData();

                try {
                    // A parse error is only printed; cb.onSuccess still gets the object.
                    items.fromJSON(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                cb.onSuccess(items);
            }

            @Override
            public void onFailure(String url, _ErrorInfo error) {
                // The server's error is dropped; cb gets an empty data object and a new Error.
                cb.onFailure(new UserOrderHistoryData(), new _BusinessCallback.Error());
            }

        }).execute();
    }
}
