/*
 * Loads goods for a category filter along two separate paths. doServiceRequest sends the public
 * reqData with a session token to /items/getCatItems through mAQ. It parses the reply into
 * mResponse and mData, then posts a MessageEvent with the goods list and page count on the default
 * EventBus. fetchCategoryItems and fetchCategoryBrands instead use RequestBuilder and parse into
 * fresh objects. They answer only through a _BusinessCallback and leave mData untouched.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.Model.AFCallback;
import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandIndexData;
import com.cyteno.yamiapp.protocol.CategoryOPGetCatItemsData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Session;
import com.cyteno.yamiapp.protocol.__AFServiceRequest;
import com.cyteno.yamiapp.protocol.__AFServiceResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class C1_CategoryFilterGoodsModel extends AFRestfulWebServiceClient
        implements IAFDataListAccessible, IAFDataAccessible {

    /**
     * mRequest is rebuilt on each doServiceRequest, and mResponse on each non-null reply. The
     * onServiceResponse methods read mResponse, so they must run only after a reply has been
     * parsed.
     */
    __AFServiceRequest<CategoryOPGetCatItemsData> mRequest;
    __AFServiceResponse<CategoryOPGetCatItemsData> mResponse;

    CategoryOPGetCatItemsData mData = new CategoryOPGetCatItemsData();

    /**
     * Callers fill reqData before calling doServiceRequest; it is sent as-is each time and this
     * class never changes it.
     */
    public CategoryOPGetCatItemsData reqData = new CategoryOPGetCatItemsData();

    public C1_CategoryFilterGoodsModel(Context contextOne) {
        super(contextOne);
    }

    @Override
    public void doServiceRequest() {
        mRequest = new __AFServiceRequest<CategoryOPGetCatItemsData>();

        AFCallback<JSONObject> cbTask = new AFCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject jo, AjaxStatus status) {
                // A null response posts a fail event, so subscribers waiting for an
                // event learn that the request ended.
                if (jo != null) {
                    try {
                        mResponse = new __AFServiceResponse<CategoryOPGetCatItemsData>();
                        // The current mData is given to the response before parsing. mData is
                        // taken back only when the error info reports success, so a failed reply
                        // leaves the existing list in place.
                        mResponse.setData(mData);
                        mResponse.fromJSON(jo);
                        if (mResponse.getErrorInfo().isSucceed()) {
                            mData = mResponse.getData();
                        }

                        // The event is posted before the base class's onMessageResponse runs. A
                        // JSONException skips both, so subscribers get no event for that reply.
                        onServiceResponse(jo);
                        C1_CategoryFilterGoodsModel.this.onMessageResponse(url, jo, status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    MessageEvent me = new MessageEvent("fail");
                    me.data = mData.getInnerDataList();
                    EventBus.getDefault().post(me);
                }
            }
        };

        // The token is read from _Session at call time, so each request uses whatever token is
        // current then.
        String strToken = _Session.getUniqueToken();
        mRequest.setToken(strToken);

        mRequest.setReqData(reqData);

        // The request, holding the token and reqData, is flattened into REST parameters and joined
        // onto the /items/getCatItems path.
        String strURLFull = AFUtility.getFullRestfulRequestURI(AFUtility.getRestParams(mRequest),
                "/items/getCatItems");

        cbTask.url(strURLFull).type(JSONObject.class);
        mAQ.ajax(cbTask);
    }

    /**
     * Posts the same event as onServiceResponse(JSONObject), except that page_count stays 0.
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

    /**
     * message is "done" unless the parsed error info reports failure. page_count is set only when
     * the reply has that key, and optInt yields 0 for a non-numeric value. For example,
     * {"page_count": 4} gives 4, while a missing key leaves the default 0.
     */
    public void onServiceResponse(JSONObject jo) {
        MessageEvent me = new MessageEvent("done");
        me.data = mData.getInnerDataList();
        if (!mResponse.getErrorInfo().isSucceed()) {
            me.message = "fail";
        }
        if (jo.has("page_count")){
            me.page_count = jo.optInt("page_count");
        }
        EventBus.getDefault().post(me);
    }

    @Override
    public Object getData() {
        return mData;
    }

    /**
     * The cast is not guarded, so any object that is not CategoryOPGetCatItemsData throws
     * ClassCastException here, and null is stored as-is.
     */
    @Override
    public void setData(Object dataPara) {
        mData = (CategoryOPGetCatItemsData) dataPara;
    }

    @Override
    public ArrayList getInnerDataList() {
        return mData.getInnerDataList();
    }

    /**
     * message is "done" or "fail". data is whatever mData.getInnerDataList returns at posting
     * time. page_count stays 0 unless the reply supplied it.
     */
    public class MessageEvent {
        public String message;
        public int page_count;
        public ArrayList<_Goods> data;

        public MessageEvent(String msg) {
            message = msg;
        }
    }

    /**
     * Works independently of doServiceRequest: the reply goes into a new object, mData and reqData
     * are untouched, and no event is posted. Failure returns the caller's request object with a
     * default Error. A JSONException from toJSON means no request and no callback.
     */
    public void fetchCategoryItems(final CategoryOPGetCatItemsData categoryData,
                                   final _BusinessCallback<CategoryOPGetCatItemsData> cb) {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/items/getCatItems")
                    .setParameters(categoryData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            CategoryOPGetCatItemsData gi = new CategoryOPGetCatItemsData();
                            try {
                                gi.fromJSON(result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            cb.onSuccess(gi);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            cb.onFailure(categoryData, new _BusinessCallback.Error());
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fetchCategoryBrands(final int categoryId,
                                    final _BusinessCallback<CategoryOPGetBrandIndexData> cb) {
        // Only cat_id is set on the request; every other field keeps its default. Failure returns
        // an empty CategoryOPGetBrandIndexData rather than this request.
        final CategoryOPGetBrandIndexData categoryData = new CategoryOPGetBrandIndexData();
        categoryData.cat_id = categoryId;

        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/items/getCatBrands")
                    .setParameters(categoryData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            CategoryOPGetBrandIndexData bid = new CategoryOPGetBrandIndexData();
                            try {
                                bid.fromJSON(result);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            cb.onSuccess(bid);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            cb.onFailure(new CategoryOPGetBrandIndexData(), new _BusinessCallback.Error());
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
