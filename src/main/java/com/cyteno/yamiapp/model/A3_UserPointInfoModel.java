/*
 * Fetches the user's point information from /users/getPointInfo and pushes its inner list to the
 * point screen and an optional list adapter. doServiceRequest sends the session token with an
 * empty UserPointInfoData, keeps a successful result in mData, then calls onServiceResponse and
 * onMessageResponse. The IAFDataAccessible and IAFDataListAccessible methods expose and replace
 * that same mData. getPointInfo is a separate path that sends a type value through the request
 * builder and returns a new object to a _BusinessCallback without changing mData.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.activity.Account.A3_UserPointActivity;
import com.cyteno.yamiapp.adapter.A3_UserPointListAdapter;
import com.cyteno.yamiapp.protocol.UserPointInfoData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class A3_UserPointInfoModel extends AFRestfulWebServiceClient implements IAFDataAccessible,
        IAFDataListAccessible {

    __AFServiceRequest<UserPointInfoData> mRequest;
    __AFServiceResponse<UserPointInfoData> mResponse;
    /**
     * Starts non-null so getData and getInnerDataList can be called before any response arrives.
     */
    UserPointInfoData mData = new UserPointInfoData();
    A3_UserPointListAdapter mAdapter;

    public void setAdapter(A3_UserPointListAdapter Adapter) {
        mAdapter = Adapter;
    }

    public A3_UserPointInfoModel(Context contextOne) {

        super(contextOne);

    }

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<UserPointInfoData>();

        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {

            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {

                if (jo != null) {
                    try {
                        mResponse = new __AFServiceResponse<UserPointInfoData>();
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);
                        // A server error keeps the old mData, yet both handlers below still run,
                        // so listeners receive the previous list again.
                        if (mResponse.getErrorInfo().isSucceed() == true) {

                            mData = mResponse.getData();

                        }

                        onServiceResponse();
                        onMessageResponse(url, jo, status);
                    } catch (JSONException e) {
                        // A parse error, like a null body, calls neither handler.
                        e.printStackTrace();
                    }
                }

            }
        };

        String strToken = _Session.getUniqueToken();
        mRequest.setToken(strToken);

        UserPointInfoData userPointInfoData = new UserPointInfoData();
        mRequest.setReqData(userPointInfoData);

        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getPointInfo");

        cbTask.url(strURLFull).type(JSONObject.class);

        mAQ.ajax(cbTask);

    }

    @Override
    public void onServiceResponse() {
        // Nothing happens when the list is null; otherwise the static
        // A3_UserPointActivity.setUserPoint gets the list even when no adapter is attached.
        if (mData.getInnerDataList() != null) {
        	A3_UserPointActivity.setUserPoint(mData.getInnerDataList());
            if (mAdapter != null) {
                mAdapter.setDataList(mData.getInnerDataList());
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public Object getData() {

        return mData;
    }

    @Override
    public void setData(Object dataPara) {

        // Needs a UserPointInfoData: any other type throws ClassCastException, and null makes
        // later reads of mData, such as getInnerDataList, throw NullPointerException.
        mData = (UserPointInfoData) dataPara;
    }

    @Override
    public ArrayList getInnerDataList() {
        return mData.getInnerDataList();
    }


    /**
     * Sends {"type": type} through the request builder; unlike doServiceRequest this path passes a
     * type and leaves mData and the adapter untouched.
     */
    public void getPointInfo(int type, final _BusinessCallback<UserPointInfoData> cb) {
        JSONObject params = new JSONObject();

        try {
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/getPointInfo")
                .setParameters(params)
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {

                        UserPointInfoData items = new UserPointInfoData();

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
                        // The server's error is dropped; cb gets an empty data object and a new
                        // Error.
                        cb.onFailure(new UserPointInfoData(), new _BusinessCallback.Error());
                    }

                }).execute();
    }

}
