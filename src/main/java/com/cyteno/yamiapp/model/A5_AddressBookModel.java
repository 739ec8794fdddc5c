/*
 * Keeps the user's address book in mData for a list adapter and sends address changes to the
 * server. doServiceRequest loads /users/getAddressBook into mData and refreshes the adapter. Add,
 * edit, choose and one delete form hand their data to a new AFDefaultModel along with the given
 * message handler, while the other delete form reports to a _BusinessCallback. Only the
 * AddressOPDeleteData delete edits the local list, removing the entry before the request is sent.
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
import com.cyteno.yamiapp.adapter.A5_AddressListAdapter;
import com.cyteno.yamiapp.protocol.AddressBookData;
import com.cyteno.yamiapp.protocol.AddressOPAddData;
import com.cyteno.yamiapp.protocol.AddressOPChooseData;
import com.cyteno.yamiapp.protocol.AddressOPDeleteData;
import com.cyteno.yamiapp.protocol.AddressOPUpdateData;
import com.cyteno.yamiapp.protocol._Address;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class A5_AddressBookModel extends AFRestfulWebServiceClient  implements IAFDataAccessible,IAFDataListAccessible
{
    __AFServiceRequest<AddressBookData> mRequest;
    __AFServiceResponse<AddressBookData> mResponse;
    A5_AddressListAdapter mAdapter;
    /**
     * Starts empty so the adapter and getInnerDataList have a list before the first reply;
     * replaced on a successful load or by setData.
     */
    AddressBookData mData=new AddressBookData();

    public A5_AddressBookModel(Context contextOne)
    {
        super(contextOne);
    }

    public void setAdapter(A5_AddressListAdapter adapter)
    {
        mAdapter=adapter;
    }


    /**
     * Puts the session token into the request, builds the full URL for /users/getAddressBook and
     * queues it on mAQ; the callback below parses the reply and keeps it only when the error info
     * reports success.
     */
    public void doServiceRequest()
    {
        mRequest=new __AFServiceRequest<AddressBookData>();

        AFCallback<JSONObject> cbTask =new AFCallback<JSONObject>(){
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {

                if (jo != null)
                {
                    try
                    {
                        mResponse = new __AFServiceResponse<AddressBookData>();
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);
                        if(mResponse.getErrorInfo().isSucceed())
                        {
                            mData=mResponse.getData();
                        }
                        // Here onMessageResponse runs before onServiceResponse, so the message is
                        // handled while the adapter still shows the old list.
                        A5_AddressBookModel.this.onMessageResponse(url,jo,status);
                        A5_AddressBookModel.this.onServiceResponse();

                    }catch(JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        };

        String strToken= _Session.getUniqueToken();
        mRequest.setToken(strToken);
        String strURLFull= AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getAddressBook");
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
     * A non-null value that is not AddressBookData throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object dataPara)
    {
        this.mData=(AddressBookData)dataPara;
    }

    public ArrayList getInnerDataList(){return mData.getInnerDataList();}

    /**
     * Deletes by id on the server only; the local list and adapter stay as they are, and cb gets 1
     * on success or 0 with a default Error.
     */
    public void deleteAddress(long address_id,final _BusinessCallback<Integer> cb){
		JSONObject params=new JSONObject();
		
		try {
			params.put("address_id", address_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	 	   new AFRestfulWebServiceClient.RequestBuilder()
         .setEndpoint("/users/deleteAddress")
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
     * mData is not changed here, so the list shows the new address only after doServiceRequest or
     * setData replaces it.
     */
    public void addAddress(AddressOPAddData data, IAFMessageHandler messageHandler){
        AFDefaultModel<AddressOPAddData> mc = new AFDefaultModel<AddressOPAddData>(mContext, messageHandler, AddressOPAddData.class);
        mc.doService(data, "/users/newAddress");
    }

    public void editAddress(AddressOPUpdateData data, IAFMessageHandler messageHandler){
        AFDefaultModel<AddressOPUpdateData> mc = new AFDefaultModel<AddressOPUpdateData>(mContext, messageHandler, AddressOPUpdateData.class);
        mc.doService(data, "/users/editAddress");
    }

    public void deleteAddress(AddressOPDeleteData data, IAFMessageHandler messageHandler){
        Long addrId = data.address_id;
        {
            // remove pending address in local list
            ArrayList<_Address> list = mData.getInnerDataList();
            // Walks from the end and stops at the first match, so at most one entry is removed;
            // with no match the list is left unchanged but the adapter is still refreshed.
            for (int i=list.size()-1; i>=0; i--) {
                _Address pd = list.get(i);
                if (addrId == pd.address_id) {
                    list.remove(i);
                    break;
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setDataList(mData.getInnerDataList());
            mAdapter.notifyDataSetChanged();
        }
        // The local removal has already happened by this point, and nothing in this class puts the
        // entry back if the server request fails.
        AFDefaultModel<AddressOPDeleteData> mc = new AFDefaultModel<AddressOPDeleteData>(mContext, messageHandler, AddressOPDeleteData.class);
        mc.doService(data, "/users/deleteAddress");
    }

    public void chooseAddress(AddressOPChooseData data, IAFMessageHandler messageHandler){
        AFDefaultModel<AddressOPChooseData> mc = new AFDefaultModel<AddressOPChooseData>(mContext, messageHandler, AddressOPChooseData.class);
        mc.doService(data, "/users/chooseAddress");
    }


}
