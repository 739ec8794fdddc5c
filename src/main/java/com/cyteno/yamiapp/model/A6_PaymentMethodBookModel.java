/*
 * Keeps the user's saved payment methods in mData for a list adapter and sends payment changes to
 * the server. doServiceRequest loads /users/getPayments into mData and refreshes the adapter.
 * Delete, add and edit come in two forms: one hands a request object and an IAFMessageHandler to a
 * new AFDefaultModel, the other builds a RequestBuilder call and reports to a _BusinessCallback.
 * Both delete forms remove the matching entry from the local list and refresh the adapter before
 * the request goes out, and no method here puts it back if the request fails.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFDefaultModel;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IAFMessageHandler;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.adapter.A6_PaymentListAdapter;
import com.cyteno.yamiapp.protocol.PaymentMethodOPAddData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPChooseData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPDeleteData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPEditAddressData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPEditData;
import com.cyteno.yamiapp.protocol.PaymentMethodOPListData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._PaymentMethodWithAddress;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class A6_PaymentMethodBookModel extends AFRestfulWebServiceClient  implements IAFDataAccessible,IAFDataListAccessible
{
    /**
     * Rebuilt by each doServiceRequest call to carry the session token.
     */
    __AFServiceRequest<PaymentMethodOPListData> mRequest;
    __AFServiceResponse<PaymentMethodOPListData> mResponse;
    A6_PaymentListAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the first load; replaced on a successful load
     * or through setData.
     */
    PaymentMethodOPListData mData=new PaymentMethodOPListData();

    public A6_PaymentMethodBookModel(Context contextOne)
    {
        super(contextOne);
    }

    public void setAdapter(A6_PaymentListAdapter adapter)
    {
        mAdapter=adapter;
    }

    /**
     * Loads the payment list: builds the URL from the session token and /users/getPayments, queues
     * it on mAQ and returns; cbTask handles the reply later.
     */
    public void doServiceRequest()
    {
        mRequest=new __AFServiceRequest<PaymentMethodOPListData>();

        AFCallback<JSONObject> cbTask =new AFCallback<JSONObject>(){
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {

                // A null body skips everything, including onMessageResponse, so no listener hears
                // of the failed call.
                if (jo != null)
                {
                    try
                    {
                        mResponse = new __AFServiceResponse<PaymentMethodOPListData>();
                        // mData is replaced by the parsed data only when the error info reports
                        // success; an error reply leaves the same object in place.
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);
                        if(mResponse.getErrorInfo().isSucceed())
                        {
                            mData=mResponse.getData();
                        }
                        // The adapter is refreshed before onMessageResponse, so handlers of the
                        // message already see the new list.
                        A6_PaymentMethodBookModel.this.onServiceResponse();
                        A6_PaymentMethodBookModel.this.onMessageResponse(url,jo,status);
                    }catch(JSONException e)
                    {
                        // A parse error is only printed; the adapter and onMessageResponse are not
                        // notified.
                        e.printStackTrace();
                    }
                }
            }
        };

        String strToken= _Session.getUniqueToken();
        mRequest.setToken(strToken);
        String strURLFull= AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getPayments");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    public void onServiceResponse()
    {
        if (mAdapter != null) {
            mAdapter.setDataList(mData.getInnerDataList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public Object getData(){return mData;}

    /**
     * A non-null value that is not PaymentMethodOPListData throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object dataPara)
    {
        this.mData=(PaymentMethodOPListData)dataPara;
    }

    public ArrayList getInnerDataList(){return mData.getInnerDataList();}

    /**
     * Removes the entry whose profile_id equals the request's, refreshes the adapter, then sends
     * the request; data.paymentMethod.profile_id must be non-null whenever the list has entries,
     * or equals throws NullPointerException.
     */
    public void deletePayment(final PaymentMethodOPDeleteData data, final IAFMessageHandler messageHandler)
    {
        {
            // remove pending payment method in local list
            ArrayList<_PaymentMethodWithAddress> list = mData.getInnerDataList();
            // Iterating backwards and breaking after the first hit removes at most one entry; for
            // example with ids A, B, A and a request for A, only the last A is removed.
            for (int i=list.size()-1; i>=0; i--) {
                _PaymentMethodWithAddress pd = list.get(i);
                if (data.paymentMethod.profile_id.equals(pd.paymentMethod.profile_id)) {
                    list.remove(i);
                    break;
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setDataList(mData.getInnerDataList());
            mAdapter.notifyDataSetChanged();
        }
        AFDefaultModel<PaymentMethodOPDeleteData> mc = new AFDefaultModel<PaymentMethodOPDeleteData>(mContext, messageHandler, PaymentMethodOPDeleteData.class);
        mc.doService(data, "/users/deletePayment");
    }


    /**
     * mData is left as is; the new payment method appears in the list only after a reload or
     * setData replaces mData.
     */
    public void addPayment(PaymentMethodOPAddData data, IAFMessageHandler messageHandler){
        AFDefaultModel<PaymentMethodOPAddData> mc = new AFDefaultModel<PaymentMethodOPAddData>(mContext, messageHandler, PaymentMethodOPAddData.class);
        mc.doService(data, "/users/newPayment");
    }

    public void editPayment(PaymentMethodOPEditData data, IAFMessageHandler messageHandler){
        AFDefaultModel<PaymentMethodOPEditData> mc = new AFDefaultModel<PaymentMethodOPEditData>(mContext, messageHandler, PaymentMethodOPEditData.class);
        mc.doService(data, "/users/editPayment");
    }

    public void editAddressInPayment(PaymentMethodOPEditAddressData data, IAFMessageHandler messageHandler){
        AFDefaultModel<PaymentMethodOPEditAddressData> mc = new AFDefaultModel<PaymentMethodOPEditAddressData>(mContext, messageHandler, PaymentMethodOPEditAddressData.class);
        mc.doService(data, "/users/editPaymentAddress");
    }

    public void chooseDefaultPayment(PaymentMethodOPChooseData data, IAFMessageHandler messageHandler){
        AFDefaultModel<PaymentMethodOPChooseData> mc = new AFDefaultModel<PaymentMethodOPChooseData>(mContext, messageHandler, PaymentMethodOPChooseData.class);
        mc.doService(data, "/users/choosePayment");
    }

    /**
     * Callback form of deletePayment: the same local removal by profile_id, then a RequestBuilder
     * call that reports 1 on success or 0 with a default Error; a null profile_id throws
     * NullPointerException once the list has an entry.
     */
    public void deletePayment(String profile_id, final _BusinessCallback<Integer> cb)
    {
        {
            // remove pending payment method in local list
            ArrayList<_PaymentMethodWithAddress> list = mData.getInnerDataList();
            for (int i=list.size()-1; i>=0; i--) {
                _PaymentMethodWithAddress pd = list.get(i);
                if (profile_id.equals(pd.paymentMethod.profile_id)) {
                    list.remove(i);
                    break;
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setDataList(mData.getInnerDataList());
            mAdapter.notifyDataSetChanged();
        }

        // The request carries the profile_id alone; the local list has already been trimmed before
        // it is sent.
        JSONObject params=new JSONObject();

        try {
            params.put("profile_id", profile_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/deletePayment")
                .setParameters(params)
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {
                        cb.onSuccess(1);
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {
                        cb.onFailure(0, new _BusinessCallback.Error());
                    }
                })
                .execute();
    }

    /**
     * The parameter named mData hides the field, so this method neither reads nor changes the
     * stored list.
     */
    public void addPayment(final PaymentMethodOPEditData mData,
                           final _BusinessCallback<PaymentMethodOPEditData> cb) {


        // toJSON can throw JSONException; it is caught below, in which case no request is sent and
        // cb is never called.
        try {
            new AFRestfulWebServiceClient.RequestBuilder()
                    .setEndpoint("/users/newPayment")
                    .setParameters(mData.toJSON())
                    .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                        @Override
                        public void onSuccess(String url, JSONObject data) {
                            // The reply is parsed into a new object; a parse error is printed and
                            // cb.onSuccess still receives it, possibly empty.
                            PaymentMethodOPEditData payData = new PaymentMethodOPEditData();
                            try {
                                payData.fromJSON(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            cb.onSuccess(payData);
                        }

                        @Override
                        public void onFailure(String url, _ErrorInfo error) {
                            // On failure cb gets back the caller's own input object with a default
                            // Error, not the server's error code.
                            cb.onFailure(mData, new _BusinessCallback.Error());
                        }
                    })
                    .execute();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same flow as the callback form of addPayment, sent to /users/editPayment; mData here is
     * again the parameter, not the field, and the stored list is untouched.
     */
    public void editPayment(final PaymentMethodOPEditData mData, final _BusinessCallback<PaymentMethodOPEditData> cb) {
        try {
            new AFRestfulWebServiceClient.RequestBuilder()
                    .setEndpoint("/users/editPayment")
                    .setParameters(mData.toJSON())
                    .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                        @Override
                        public void onSuccess(String url, JSONObject data) {
                            PaymentMethodOPEditData payData = new PaymentMethodOPEditData();
                            try {
                                payData.fromJSON(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            cb.onSuccess(payData);
                        }

                        @Override
                        public void onFailure(String url, _ErrorInfo error) {
                            cb.onFailure(mData, new _BusinessCallback.Error());
                        }
                    })
                    .execute();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
