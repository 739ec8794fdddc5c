/*
 * Holds the category tree returned by /items/showCategory, plus the caller's current position in
 * it. fetchCategoryData parses the reply into the shared mData object and hands that same object
 * to the callback. It then posts a MessageEvent "done" or "fail" on the default EventBus, so both
 * callback users and event subscribers hear of each attempt. getData and getInnerDataList expose
 * the object last filled. getCategoryIndexPath encodes the three position fields as a dotted
 * string.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.IAFDataAccessible;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.cyteno.yamiapp.protocol.CategoryOPShowCategoryData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class C0_CategoryListInfoModel extends AFRestfulWebServiceClient
        implements IAFDataAccessible, IAFDataListAccessible {
    /**
     * All three position fields start at -1 and are set directly by callers; nothing in this class
     * changes them.
     */
    public int currCategoryType = -1;
    public int currCategorySection = -1;
    public int currCategoryRow = -1;

    CategoryOPShowCategoryData mData = new CategoryOPShowCategoryData();

    public C0_CategoryListInfoModel(Context context) {
        super(context);
    }

    @Override
    public void doServiceRequest() {

    }

    @Override
    public void onServiceResponse() {

    }

    @Override
    public Object getData() {
        return mData;
    }

    /**
     * Any other type, including null, is silently ignored. mData then keeps its previous value and
     * never becomes null through this setter.
     */
    @Override
    public void setData(Object dataPara) {
        if (dataPara instanceof CategoryOPShowCategoryData) {
            mData = (CategoryOPShowCategoryData) dataPara;
        }
    }

    @Override
    public ArrayList getInnerDataList() {
        return mData != null ? mData.getInnerDataList() : null;
    }

    public void fetchCategoryData(
            final CategoryOPShowCategoryData categoryData,
            final _BusinessCallback<CategoryOPShowCategoryData> cb) {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setEndpoint("/items/showCategory")
                    .setParameters(categoryData.toJSON())
                    .setResponseHandler(new ResponseHandler() {

                        @Override
                        public void onSuccess(String action, JSONObject result) {
                            try {
                                // Parses into the long-lived mData rather than a fresh object, so
                                // a reply that fails midway can leave it partly updated. The
                                // callback and the "done" event still follow.
                                mData.fromJSON(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            cb.onSuccess(mData);

                            C0_CategoryListInfoModel.MessageEvent me = new C0_CategoryListInfoModel.MessageEvent("done");
                            EventBus.getDefault().post(me);
                        }

                        @Override
                        public void onFailure(String action, _ErrorInfo error) {
                            // The callback gets back the request object rather than mData, and the
                            // "fail" event is posted after it.
                            cb.onFailure(categoryData, new _BusinessCallback.Error());

                            C0_CategoryListInfoModel.MessageEvent me = new C0_CategoryListInfoModel.MessageEvent("fail");
                            EventBus.getDefault().post(me);
                        }
                    }).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared as an inner, non-static class, so each event holds a reference to the model that
     * created it.
     */
    public class MessageEvent {
        public String message;

        public MessageEvent(String msg) {
            message = msg;
        }
    }

    /**
     * Joins type, section and row with dots. For example, 2, 0 and 5 give "2.0.5", and before any
     * is set the result is "-1.-1.-1".
     */
    public String getCategoryIndexPath() {
        String path = "";
        path += currCategoryType;
        path += "." + currCategorySection;
        path += "." + currCategoryRow;
        return path;
    }
}
