/*
 * Loads the signed-in user's favorites into mData for a list adapter, and also sends one-off
 * requests that add or remove a favorite, read the out-of-stock reminder list, change the reminder
 * email and add a reminder. doServiceRequest is the only method here that replaces mData through
 * the network: its callback parses the reply, keeps the result on success, then refreshes the
 * adapter given to setAdapter. The other request methods go through RequestBuilder and report only
 * to the _BusinessCallback passed in, without reading or changing mData or the adapter. setAdapter
 * has to be called before a reply arrives for that reply to reach the list view.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.adapter.A4_UserFavoriteListAdapter;
import com.cyteno.yamiapp.manager.UserFavoriteManager;
import com.cyteno.yamiapp.protocol.FavoriteOPListData;
import com.cyteno.yamiapp.protocol.UserOOSOPAddData;
import com.cyteno.yamiapp.protocol.UserOOSOPListData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class A4_UserFavoriteModel extends AFRestfulWebServiceClient implements IAFDataAccessible,IAFDataListAccessible
{
    /**
     * Rebuilt on each doServiceRequest call; the shown code sets only the session token on it.
     */
    __AFServiceRequest<FavoriteOPListData> mRequest;
    /**
     * Holds the last parsed reply; a new one is made for every non-null JSON body.
     */
    __AFServiceResponse<FavoriteOPListData> mResponse;
    A4_UserFavoriteListAdapter mAdapter;
    /**
     * Starts as an empty list object so getInnerDataList and onServiceResponse have something to
     * read before any reply; replaced only by a successful doServiceRequest or by setData.
     */
    FavoriteOPListData mData=new FavoriteOPListData();

    public A4_UserFavoriteModel(Context contextOne)
    {
        super(contextOne);
    }

    public void setAdapter(A4_UserFavoriteListAdapter adapter)
    {
        mAdapter=adapter;
    }



    /**
     * Builds the request URL from the session token and the /users/getUserFavorites path and
     * queues it on mAQ; the method returns at once and the reply is handled later in cbTask.
     */
    public void doServiceRequest()
    {
        mRequest=new __AFServiceRequest<FavoriteOPListData>();

        AFCallback<JSONObject> cbTask =new AFCallback<JSONObject>(){
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {

                // A null body, as AQuery gives on a failed call, ends the callback with no adapter
                // refresh and no onMessageResponse call, so nothing downstream hears of the
                // failure.
                if (jo != null)
                {
                    try
                    {
                        mResponse = new __AFServiceResponse<FavoriteOPListData>();
                        // The response is given the current mData before parsing, and mData is
                        // swapped for the parsed data only when the error info reports success;
                        // otherwise mData stays the same reference.
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);
                        if (mResponse.getErrorInfo().isSucceed()) {
                            mData = mResponse.getData();
                        }
                        // The adapter is refreshed before onMessageResponse runs, so by the time
                        // the message is handled the adapter already holds the new list.
                        A4_UserFavoriteModel.this.onServiceResponse();
                        A4_UserFavoriteModel.this.onMessageResponse(url, jo, status);
                    }catch(JSONException e)
                    {
                        // A parse error is only printed; neither the adapter nor onMessageResponse
                        // is notified.
                        e.printStackTrace();
                    }
                }
            }
        };

        String strToken= _Session.getUniqueToken();
        mRequest.setToken(strToken);
        String strURLFull= AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest), "/users/getUserFavorites");
        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    /**
     * Pushes mData's inner list into the adapter and redraws it; with no adapter set it does
     * nothing.
     */
    public void onServiceResponse()
    {
        if (mAdapter != null) {
            mAdapter.setDataList(mData.getInnerDataList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public FavoriteOPListData getData(){return mData;}

    /**
     * Replaces mData with the given object; a non-null value that is not a FavoriteOPListData
     * throws ClassCastException, and null makes later reads of the inner list throw
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object dataPara)
    {
        this.mData=(FavoriteOPListData)dataPara;
    }


    public ArrayList getInnerDataList(){return mData.getInnerDataList();};

    /**
     * Calls the same path as doServiceRequest but parses the reply into a new FavoriteOPListData
     * handed to cb, leaving mData and the adapter as they are.
     */
    public void fetchFavorites(final _BusinessCallback<FavoriteOPListData> cb) {
        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/getUserFavorites")
                .setParameters(new JSONObject())
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {
                        FavoriteOPListData fld = new FavoriteOPListData();
                        // A parse error is printed and cb.onSuccess still receives the partly
                        // filled or empty object.
                        try {
                            fld.fromJSON(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        cb.onSuccess(fld);
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {
                        // On failure cb gets an empty list together with the server's error code
                        // and message.
                        cb.onFailure(new FavoriteOPListData(),
                                new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                })
                .execute();
    }

    /**
     * Adds goods id gid to favorites; on success it asks UserFavoriteManager to reload its
     * favorites and then reports gid to cb, and both outcomes echo the same gid so the caller can
     * tell which item finished.
     */
    public void createFavorite(final int gid, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/addToFavorites")
                .setParameters(params)
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {
                        UserFavoriteManager.getInstance().loadFavorites();
                        cb.onSuccess(gid);
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {
                        cb.onFailure(gid,new _BusinessCallback.Error(error.errorCode, error.getMessage()));
                    }
                })
                .execute();
    }

    /**
     * Same shape as createFavorite for /users/removeFromFavorites, except that on failure cb gets
     * a default Error instead of the server's code and message.
     */
    public void deleteFavorite(final int gid, final _BusinessCallback<Integer> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AFRestfulWebServiceClient.RequestBuilder()
                .setEndpoint("/users/removeFromFavorites")
                .setParameters(params)
                .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

                    @Override
                    public void onSuccess(String url, JSONObject data) {

                        UserFavoriteManager.getInstance().loadFavorites();
                        cb.onSuccess(gid);
                    }

                    @Override
                    public void onFailure(String url, _ErrorInfo error) {
                        cb.onFailure(gid, new _BusinessCallback.Error());
                    }
                })
                .execute();
    }


    /**
     * Reads the out-of-stock reminder list into a fresh UserOOSOPListData; a parse error still
     * ends in cb.onSuccess, and a failure passes an empty list with a default Error.
     */
    public void getReminderEmail(final _BusinessCallback<UserOOSOPListData> cb)
    {
    	   new AFRestfulWebServiceClient.RequestBuilder()
           .setEndpoint("/users/getGoodsOosReminds")
           .setParameters(new JSONObject())
           .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

               @Override
               public void onSuccess(String url, JSONObject data) {
               	UserOOSOPListData items=new UserOOSOPListData();
            	    try {
						items.fromJSON(data);
					} catch (JSONException e) {
						e.printStackTrace();
					}
                   cb.onSuccess(items);
               }

               @Override
               public void onFailure(String url, _ErrorInfo error) {
                   cb.onFailure(new UserOOSOPListData(),
                           new _BusinessCallback.Error());
               }
           })
           .execute();
    }
    
    /**
     * Sends the new reminder email and reports a bare flag: 1 on success, 0 on failure, with no
     * server data passed on.
     */
    public void revisedReminderEmail(String email,final _BusinessCallback<Integer> cb)
    {
    	  JSONObject param=new JSONObject();
          	try {
					param.put("email", email);
				} catch (JSONException e) {
					e.printStackTrace();
				}

    	   new AFRestfulWebServiceClient.RequestBuilder()
           .setEndpoint("/users/editRemindEmail")
           .setParameters(param)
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
     * Registers a reminder for goods_id, sent as a long under the key gid.
     */
    public void addRemind(long goods_id,final _BusinessCallback<UserOOSOPAddData> cb){
        JSONObject params = new JSONObject();
        try {
            params.put("gid", goods_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AFRestfulWebServiceClient.RequestBuilder()
        .setEndpoint("/users/addRemind")
        .setParameters(params)
        .setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {

            @Override
            public void onSuccess(String url, JSONObject data) {
                UserOOSOPAddData addData = new UserOOSOPAddData();
                // cb.onSuccess sits inside the try, so it runs only if fromJSON returns normally;
                // an exception from parsing or from the callback itself is printed and the caller
                // gets no callback.
                try {
                    addData.fromJSON(data);
                    cb.onSuccess(addData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String url, _ErrorInfo error) {
                UserOOSOPAddData addData = new UserOOSOPAddData();
                // An exception thrown by cb.onFailure is caught and printed here instead of
                // reaching the request code.
                try {
                    cb.onFailure(addData, new _BusinessCallback.Error());
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        })
        .execute();
    }
}
