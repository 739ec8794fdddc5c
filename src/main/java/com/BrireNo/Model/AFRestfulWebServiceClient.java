package com.BrireNo.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import com.BrireNo.Base.AFUtility;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.yamiapp.protocol._Session;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the restful web service clients. It sends requests through an {@link AFQuery} and dispatches <br/>
 * the responses to the registered {@link AFMessageResponse} listeners.<br/>
 */
public abstract class AFRestfulWebServiceClient implements AFMessageResponse {
    /**
     * The query instance used to send the requests;
     */
    protected AFQuery mAQ;

    /**
     * Just a member of context;
     */
    protected Context mContext;

    /**
     * SharedPreferences instance and its editor;
     */
    protected SharedPreferences mSP;
    protected SharedPreferences.Editor mSPEditor;

    /**
     * A ArrayList instance of AFMessageResponse. The ArrayList aims to conduct the monitor instances;
     */
    protected ArrayList<AFMessageResponse> mArrayList_AFMessageResponse = new ArrayList<>();

    /**
     * The reference of the current server's address, which should be ended with "/";
     */
    protected String mStrReqURL = new String();

    /**
     * The last response objective statusResponse information from server
     */
    public _ErrorInfo statusResponse = new _ErrorInfo();

    /**
     * A public constructor;
     */
    public AFRestfulWebServiceClient() {
    }

    /**
     * Constructor
     *
     * @param contextOne Any context instance;
     */
    public AFRestfulWebServiceClient(Context contextOne) {
        // mAQ is set only by this constructor. After the no-argument constructor it stays null, so
        // setBaseUrl and the builders' execute need this one.
        mAQ = new AFQuery(contextOne);
        mContext = contextOne;
    }

    /**
     * Changes the prefix only for this client's query object.
     */
    public void setBaseUrl(String url) {
        mAQ.baseUrl = url;
    }

    /**
     * Forwards the response to all the registered listeners;
     *
     * @param strURL   The url String;
     * @param joOne    The response JSONObject;
     * @param asStatus The AjaxStatus object;
     */
    @Override
    public void onMessageResponse(String strURL, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        // Listeners are called in registration order. A JSONException thrown by one stops the
        // listeners after it.
        for (AFMessageResponse itSMR : mArrayList_AFMessageResponse) {
            itSMR.onMessageResponse(strURL, joOne, asStatus);
        }
    }

    /**
     * Let the client logic to override the initializing part;
     */
    public abstract void doServiceRequest();

    /**
     * To determine what are the next actions after getting a response fro server;
     */
    public abstract void onServiceResponse();

    /**
     * A method to add a listener for the responses. Listeners already registered are not added twice.
     *
     * @param msgResponse -- A {@link AFMessageResponse} object.
     */
    public void addResponseListener(AFMessageResponse msgResponse) {
        if (!mArrayList_AFMessageResponse.contains(msgResponse)) {
            mArrayList_AFMessageResponse.add(msgResponse);
        }
    }

    /**
     * A method to remove a listener for the responses. Remember to remove the listener while the managed object has been destroyed.
     *
     * @param msgResponse -- A {@link AFMessageResponse} object.
     */
    public void removeResponseListener(AFMessageResponse msgResponse) {
        //Eliminated the resident objects which will prevent to be gc();
        mArrayList_AFMessageResponse.remove(msgResponse);
    }

    /**
     * Shows a toast when there is no response, otherwise reads the status information of the response;
     *
     * @param strReq      The request info string;
     * @param joResponse  The response JSONObject;
     * @param ajaxStatus The AjaxStatus object;
     */
    public void callback(String strReq, JSONObject joResponse, AjaxStatus ajaxStatus){
        // A null body shows a centered toast with the request string appended to the message.
        // Otherwise only statusResponse is updated.
        if (joResponse == null) {
            String strUnknownError = "No response from server!";
            AFToastView toastViewOne = new AFToastView(mContext, strUnknownError + strReq);
            toastViewOne.setGravity(Gravity.CENTER, 0, 0);
            toastViewOne.show();
        } else {
            this.showErrorInfo(joResponse);
        }
    }

    /*
     * Reads the status information of the response into statusResponse;
     */
    public void showErrorInfo(JSONObject joResponse) {
        // A parse error is printed and not rethrown, so callers cannot tell it from success.
        try {
            statusResponse.fromJSON(joResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public interface ResponseHandler {
        public void onSuccess(String strUrl,JSONObject resp);
        public void onFailure(String strUrl,_ErrorInfo resp);
    }

    /**
     * Call setEndpoint before setParameters, because the full url is built from endpoint at that
     * moment. setParameters must run before execute, or the task has no url.
     */
    public class RequestBuilder {
        String endpoint;
        ResponseHandler responseHandler;
        AFCallback<JSONObject> task;

        public RequestBuilder() {
            task = new AFCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject jo, AjaxStatus status) {
                    // With a null body, onFailure is called with an empty error info.
                    if(jo == null) {
                        if(responseHandler != null) {
                            responseHandler.onFailure(url, new _ErrorInfo());
                        }
                        return;
                    }

                    // If parsing throws, the outcome is still judged by isSucceed on whatever
                    // fromJSON managed to read.
                    _ErrorInfo result = new _ErrorInfo();
                    try {
                        result.fromJSON(jo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(responseHandler != null) {
                        if(result.isSucceed()) {
                            responseHandler.onSuccess(url,jo);
                        } else {
                            responseHandler.onFailure(url,result);
                        }
                    }
                }
            };
        }

        public RequestBuilder setEndpoint(String param) {
            endpoint = param;
            return this;
        }

        public RequestBuilder setParameters(JSONObject params) {
            // Puts "token" into the caller's own params object, replacing any existing "token"
            // key.
            String strToken = _Session.getUniqueToken();
            try {
                params.put("token", strToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, String> options = new HashMap<>();
            // The whole parameter object is sent as the single "json" option.
            options.put("json", params.toString());
            String fullUrl = AFUtility.getFullRestfulRequestURI(options, endpoint);
            task.url(fullUrl).type(JSONObject.class);
            return this;
        }

        public RequestBuilder setResponseHandler(ResponseHandler handler) {
            responseHandler = handler;
            return this;
        }

        public void execute() {
            mAQ.ajax(task);
        }
    }


    public interface GenericResponseHandler<T> {
        public void onSuccess(String strUrl,T resp);
        public void onFailure(String strUrl,T resp);
    }

    /**
     * Unlike RequestBuilder, success here is decided by the HTTP status being 200, not by fields
     * in the body. The same call order applies: endpoint, then parameters, then execute.
     */
    public class GenericRequestBuilder<T> {
        String endpoint;
        AFCallback<T> task;
        GenericResponseHandler<T> responseHandler;
        Class<T> typeParameterClass;

        public GenericRequestBuilder(Class<T> parameterClass ) {
            typeParameterClass = parameterClass;
            task = new AFCallback<T>() {
                @Override
                public void callback(String url, T jo, AjaxStatus status) {
                    // A null body calls onFailure with a null response.
                    if(jo == null) {
                        if(responseHandler != null) {
                            responseHandler.onFailure(url, null);
                        }
                        return;
                    }
                    if(responseHandler != null) {
                        if(status.getCode() == HttpURLConnection.HTTP_OK) {
                            responseHandler.onSuccess(url,jo);
                        } else {
                            responseHandler.onFailure(url,jo);
                        }
                    }
                }
            };
        }

        public GenericRequestBuilder<T> setEndpoint(String param) {
            endpoint = param;
            return this;
        }

        public GenericRequestBuilder<T> setParameters(JSONObject params) {
            String strToken = _Session.getUniqueToken();
            try {
                params.put("token", strToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, String> options = new HashMap<>();
            options.put("json", params.toString());
            String fullUrl = AFUtility.getFullRestfulRequestURI(options, endpoint);
            // The response is parsed into the class given to the constructor.
            task.url(fullUrl).type(typeParameterClass);
            return this;
        }

        public GenericRequestBuilder<T> setResponseHandler(GenericResponseHandler<T> handler) {
            responseHandler = handler;
            return this;
        }

        public void execute() {
            mAQ.ajax(task);
        }
    }
}
