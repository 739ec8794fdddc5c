/*
 * Wraps the search web service calls: hot keywords, suggestions for typed text, search history
 * fetch and clear, and paged search results. Each public method builds a one-off request to an
 * endpoint path and turns the reply into plain values for a _BusinessCallback. Result fetching
 * also posts a MessageEvent on the default EventBus after the callback, so subscribers learn of
 * success or failure. The two framework hooks are empty, and the methods here use request builders
 * instead.
 */
package com.cyteno.yamiapp.model;

import android.content.Context;

import com.BrireNo.Model.AFRestfulWebServiceClient;
import com.BrireNo.Protocol.WEBSERVICE_API;
import com.cyteno.yamiapp.protocol.SearchOPSearchResultData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Goods;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Q0_SearchModel extends AFRestfulWebServiceClient {

    public Q0_SearchModel(Context context) {
        super(context);
        // Every request below names only an endpoint path, so the search service URL set here is
        // the base they rely on.
        setBaseUrl(WEBSERVICE_API.getWebSearchURL());
    }

    /**
     * Left empty: no method in this class goes through this hook.
     */
    @Override
    public void doServiceRequest() {

    }

    @Override
    public void onServiceResponse() {

    }

    /**
     * Calls the same endpoint as fetchSearchSuggestions, but with an empty parameter object, so no
     * "input" key is sent.
     */
    public void fetchHotSearch(final _BusinessCallback<ArrayList<String>> cb) {
        final JSONObject params = new JSONObject();
        // The builder is typed to JSONArray, so onSuccess receives the top-level array of the
        // reply.
        AFRestfulWebServiceClient.GenericRequestBuilder<JSONArray> request = new AFRestfulWebServiceClient.GenericRequestBuilder<>(JSONArray.class);
        request.setEndpoint("/search/searchSuggestions").setParameters(params).setResponseHandler(new GenericResponseHandler<JSONArray>() {
            @Override
            public void onSuccess(String url, JSONArray data) {
                ArrayList<String> keywords = new ArrayList<String>();
                for (int k = 0; k < data.length(); k++) {
                    // optString turns non-string entries into text and gives "" where there is no
                    // value. The length check then drops empty entries, so ["rice","","tea"]
                    // yields [rice, tea].
                    String item = data.optString(k);
                    if (item.length() > 0) {
                        keywords.add(item);
                    }
                }
                cb.onSuccess(keywords);
            }

            @Override
            public void onFailure(String url, JSONArray data) {
                // The reply payload is discarded, and the caller always gets an empty list with a
                // default Error.
                cb.onFailure(new ArrayList<String>(), new _BusinessCallback.Error());
            }
        }).execute();
    }

    public void fetchSearchSuggestions(String input, final _BusinessCallback<ArrayList<String>> cb) {
        JSONObject params = new JSONObject();
        try {
            // The key is a constant, so the JSONException path is not reached by key. If input is
            // null, org.json's put stores no "input" entry, and the request matches
            // fetchHotSearch.
            params.put("input", input);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AFRestfulWebServiceClient.GenericRequestBuilder<JSONArray> request = new AFRestfulWebServiceClient.GenericRequestBuilder<>(JSONArray.class);
        request.setEndpoint("/search/searchSuggestions").setParameters(params).setResponseHandler(new GenericResponseHandler<JSONArray>() {
            @Override
            public void onSuccess(String url, JSONArray data) {
                ArrayList<String> keywords = new ArrayList<String>();
                for (int k = 0; k < data.length(); k++) {
                    String item = data.optString(k);
                    if (item.length() > 0) {
                        keywords.add(item);
                    }
                }
                cb.onSuccess(keywords);
            }

            @Override
            public void onFailure(String url, JSONArray data) {
                // As with hot search, a failure hands back an empty list and a default Error.
                cb.onFailure(new ArrayList<String>(), new _BusinessCallback.Error());
            }
        }).execute();
    }

    public void fetchHistorySearch(final _BusinessCallback<ArrayList<String>> cb) {
        new AFRestfulWebServiceClient.RequestBuilder().setEndpoint("/search/getSearchHistory").setParameters(new JSONObject()).setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
            @Override
            public void onSuccess(String url, JSONObject data) {
                ArrayList<String> keywords = new ArrayList<String>();

                // optJSONArray returns null when the key is absent or not an array, so that case
                // is treated as an empty history.
                JSONArray jaArray = data.optJSONArray("searchHistory");
                if (jaArray == null) {
                    jaArray = new JSONArray();
                }
                for (int k = 0; k < jaArray.length(); k++) {
                    // Empty strings are skipped here too, so blank history entries never reach the
                    // caller.
                    String item = jaArray.optString(k);
                    if (item.length() > 0) {
                        keywords.add(item);
                    }
                }
                cb.onSuccess(keywords);
            }

            @Override
            public void onFailure(String url, _ErrorInfo error) {
                // The _ErrorInfo from the service is not passed on; callers only see the generic
                // Error.
                cb.onFailure(new ArrayList<String>(), new _BusinessCallback.Error());
            }
        }).execute();
    }

    public void clearHistorySearch(final _BusinessCallback<Boolean> cb) {
        new AFRestfulWebServiceClient.RequestBuilder().setEndpoint("/search/clearSearchHistory").setParameters(new JSONObject()).setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
            @Override
            public void onSuccess(String url, JSONObject data) {
                // Success is reported as true whatever the body holds; failure below reports
                // false.
                cb.onSuccess(true);
            }

            @Override
            public void onFailure(String url, _ErrorInfo error) {
                cb.onFailure(false, new _BusinessCallback.Error());
            }
        }).execute();
    }

    /**
     * searchData is both the request and the result. toJSON supplies the parameters, and on
     * success fromJSON fills the same object, so the caller's instance is changed in place.
     */
    public void fetchSearchResults(final SearchOPSearchResultData searchData, final _BusinessCallback<SearchOPSearchResultData> cb) {
        try {
            new AFRestfulWebServiceClient.RequestBuilder().setEndpoint("/search/searchResultsV2").setParameters(searchData.toJSON()).setResponseHandler(new AFRestfulWebServiceClient.ResponseHandler() {
                @Override
                public void onSuccess(String url, JSONObject data) {
                    try {
                        // If parsing fails, the trace is printed and the callback still receives
                        // searchData, possibly only partly filled.
                        searchData.fromJSON(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    cb.onSuccess(searchData);
                    // The event is posted after the callback. It carries the keyword, page and
                    // goods list so EventBus subscribers can match it to their query.
                    MessageEvent me = new MessageEvent("done");
                    me.keyword = searchData.user_input;
                    me.pageIndex = searchData.page;
                    me.data = searchData.getInnerDataList();
                    EventBus.getDefault().post(me);
                }

                @Override
                public void onFailure(String url, _ErrorInfo error) {
                    cb.onFailure(searchData, new _BusinessCallback.Error());
                    MessageEvent me = new MessageEvent("fail");
                    me.keyword = searchData.user_input;
                    me.pageIndex = searchData.page;
                    me.data = searchData.getInnerDataList();
                    EventBus.getDefault().post(me);
                }
            }).execute();
        } catch (JSONException e) {
            // If toJSON throws, no request is sent, and neither the callback nor any event fires.
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so each event holds a reference to the model that posted it; message is
     * "done" or "fail".
     */
    public class MessageEvent {
        public String message;
        public String keyword;
        public int pageIndex;
        public ArrayList<_Goods> data;

        public MessageEvent(String message) {
            this.message = message;
        }
    }
}
